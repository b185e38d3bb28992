/*
 * Gson model of one place prediction: description, place id, structured formatting, a distance in
 * meters and a list of type strings. equals and hashCode cover all five fields in the same order,
 * so equal predictions hash alike.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

public final class GooglePlacesPrediction {

    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("structured_formatting")
    private GooglePlacesStructuredFormatting structuredFormatting;

    public final String getPlaceId() {
        return placeId;
    }

    public final GooglePlacesStructuredFormatting getStructuredFormatting() {
        return structuredFormatting;
    }

    /**
     * A missing "distance_meters" key leaves the primitive at 0.
     */
    @Expose
    @SerializedName("distance_meters")
    private long distanceMeters;

    @Expose
    @SerializedName("types")
    private List<String> types;

    public final long getDistance() {
        return distanceMeters;
    }

    public final List<String> getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GooglePlacesPrediction)) {
            return false;
        }
        GooglePlacesPrediction other = (GooglePlacesPrediction) o;
        if (!Equality.areEqual(description, other.description)) {
            return false;
        }
        if (!Equality.areEqual(placeId, other.placeId)) {
            return false;
        }
        if (!Equality.areEqual(structuredFormatting, other.structuredFormatting)) {
            return false;
        }
        if (distanceMeters != other.distanceMeters) {
            return false;
        }
        if (!Equality.areEqual(types, other.types)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when description, placeId, structuredFormatting or types is
     * null. The distance folds its halves by XOR as Long.hashCode does: 1500 stays 1500 and -1
     * folds to 0.
     */
    @Override
    public int hashCode() {
        int result = description.hashCode() * 31;
        int combined = (result + placeId.hashCode()) * 31;
        int withFormatting = (structuredFormatting.hashCode() + combined) * 31;
        long distance = distanceMeters;
        return types.hashCode() + (withFormatting + (int) (distance ^ distance >>> 32)) * 31;
    }

    /**
     * The distance is printed under the label distance=, not distance_meters.
     */
    @Override
    public String toString() {
        return new StringBuilder("GooglePlacesPrediction(description=")
                .append(description).append(", placeId=").append(placeId).append(", structuredFormatting=")
                .append(structuredFormatting).append(", distance=").append(distanceMeters).append(", types=").append(types).append(')').toString();
    }
}
