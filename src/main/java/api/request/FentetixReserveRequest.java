/*
 * Builds the body of a reserve call for one vehicle: a required vehicle id and an optional
 * location, sent as vehicle_id and location. The id is checked at construction, so every instance
 * has a non-null vehicleId, which hashCode relies on. equals and hashCode both take vehicleId
 * first, then location.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class FentetixReserveRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("vehicle_id")
    private final String vehicleId;

    public FentetixReserveRequest(String vehicleId, String location) {
        // Throws when vehicleId is null, before any field is assigned, so no partly built request
        // is returned.
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        this.vehicleId = vehicleId;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixReserveRequest)) {
            return false;
        }
        FentetixReserveRequest other = (FentetixReserveRequest) o;
        if (!Intrinsics.areEqual(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.vehicleId.hashCode();
        String str = this.location;
        // A null location contributes 0, so the hash is then just vehicleId.hashCode() * 31.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("FentetixReserveRequest(vehicleId=").append(this.vehicleId)
                .append(", location="), this.location, ')');
    }
}
