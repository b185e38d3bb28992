/*
 * Holds a named area read from JSON. It has an id and a name, a polygon given as nested lists of
 * positions, the places offered inside the area, and optional default pickup and destination
 * indexes. The fields have no setters and take their JSON names from the @SerializedName keys. The
 * getters return the stored lists without copying, so callers share them with this object.
 * Equality, hashing and toString cover all six fields.
 */
package fentetix;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomArea implements app.place.Route {

    @Expose
    @SerializedName(
            value = "id"
    )
    private String id;
    @Expose
    @SerializedName(
            value = "name"
    )
    private String name;
    @Expose
    @SerializedName(
            value = "polygon"
    )
    private List<List<Position>> polygon;
    @Expose
    @SerializedName(
            value = "places"
    )
    private List<PlaceInCustomArea> places;
    /**
     * This index is an Integer rather than an int, so a missing JSON key leaves it null; callers
     * must check for null before unboxing.
     */
    @Expose
    @SerializedName(
            value = "default_pickup_index"
    )
    private Integer defaultPickupIndex;
    @Expose
    @SerializedName(
            value = "default_destination_index"
    )
    private Integer defaultDestinationIndex;

    /**
     * May return null, and so may getDefaultPickupIndex.
     */
    public final Integer getDefaultDestinationIndex() {
        return this.defaultDestinationIndex;
    }

    public final Integer getDefaultPickupIndex() {
        return this.defaultPickupIndex;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<PlaceInCustomArea> getPlaces() {
        return this.places;
    }

    public final List<List<Position>> getPolygon() {
        return this.polygon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order and the first difference returns false. Lists
        // compare element by element in order, so the same places in another order are not equal.
        if (!(obj instanceof CustomArea)) {
            return false;
        }
        CustomArea other = (CustomArea) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.polygon, other.polygon)) {
            return false;
        }
        if (!Objects.equals(this.places, other.places)) {
            return false;
        }
        if (!Objects.equals(this.defaultPickupIndex, other.defaultPickupIndex)) {
            return false;
        }
        if (!Objects.equals(this.defaultDestinationIndex, other.defaultDestinationIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id, name and places must be non-null here, or NullPointerException is thrown. polygon
        // and both indexes each add 0 when null. Each step adds the next field's hash and
        // multiplies by 31.
        int result = this.id.hashCode() * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (result + (this.polygon == null ? 0 : this.polygon.hashCode())) * 31;
        result = (this.places.hashCode() + result) * 31;
        result = (result + (this.defaultPickupIndex == null ? 0 : this.defaultPickupIndex.hashCode())) * 31;
        return result + (this.defaultDestinationIndex != null ? this.defaultDestinationIndex.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CustomArea(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", polygon=");
        builder.append(this.polygon);
        builder.append(", places=");
        builder.append(this.places);
        builder.append(", defaultPickupIndex=");
        builder.append(this.defaultPickupIndex);
        builder.append(", defaultDestinationIndex=");
        builder.append(this.defaultDestinationIndex);
        builder.append(')');
        return builder.toString();
    }
}
