package api.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixNoParkingZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * A response containing a list of zones where fentetix vehicles are not allowed to be parked.
 */
public final class FentetixNoParkingZonesResponse {

    /**
     * cityId takes part in equals and hashCode, so two responses with identical zone lists but
     * different city IDs are not equal.
     */
    @Expose
    @SerializedName("city_id")
    private int cityId;

    /**
     * @return A list of {@link FentetixNoParkingZone}s.
     */
    public List<FentetixNoParkingZone> getRestricted() {
        return restricted;
    }

    /** The restricted zones under the name the zone loader reads. */
    public List<FentetixNoParkingZone> getZones() {
        return restricted;
    }

    @Expose
    @SerializedName("restricted")
    private List<FentetixNoParkingZone> restricted;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FentetixNoParkingZonesResponse)) {
            return false;
        }

        FentetixNoParkingZonesResponse that = (FentetixNoParkingZonesResponse) other;
        if (cityId != that.cityId) {
            return false;
        }
        // Null-safe comparison: two responses that both lack a restricted list count as equal
        // here.
        if (!Intrinsics.areEqual(restricted, that.restricted)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the raw cityId, then folds in the list with the multiplier 31; a null list
        // adds 0.
        int result = cityId;
        result = 31 * result + (restricted == null ? 0 : restricted.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "FentetixNoParkingZonesResponse(cityId=" + cityId + ", restricted=" + restricted + ')';
    }
}
