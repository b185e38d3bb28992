/*
 * Gson model of one suggested location: street, name, house number and a LatLngPoint under
 * "point". equals and hashCode take the fields in one order: street, house number, point, name.
 * hashCode counts each null as 0, so it never throws.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

/**
 * Represents a suggested location from GraphHopper Geocoding service.
 */
public final class GraphHopperHit {

    @SerializedName("street")
    private String street;

    @SerializedName("name")
    private String name;

    /**
     * Home number.
     */
    @Expose
    @SerializedName("housenumber")
    private String houseNumber;

    /**
     * Geolocation.
     */
    @SerializedName("point")
    private LatLngPoint point;


    /**
     * @return the name of the suggested location.
     */
    public final String getName() {
        return name;
    }

    /**
     * @return the house number of the suggested location.
     */
    public final String getHouseNumber() {
        return houseNumber;
    }

    /**
     * @return the street of the suggested location.
     */
    public final String getStreet() {
        return street;
    }

    /**
     * The class is final, so instanceof admits only GraphHopperHit objects and equality stays
     * symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphHopperHit)) {
            return false;
        }
        GraphHopperHit other = (GraphHopperHit) o;
        if (!Equality.areEqual(street, other.street)) {
            return false;
        }
        if (!Equality.areEqual(houseNumber, other.houseNumber)) {
            return false;
        }
        if (!Equality.areEqual(point, other.point)) {
            return false;
        }
        if (!Equality.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * Example: with every field null, each step yields 0, so the hash is 0; with only name set, it
     * is name.hashCode().
     */
    @Override
    public int hashCode() {
        int result = (street == null ? 0 : street.hashCode()) * 31;
        result = (result + (houseNumber == null ? 0 : houseNumber.hashCode())) * 31;
        result = (result + (point == null ? 0 : point.hashCode())) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    /**
     * Prints the house number under number=.
     */
    @Override
    public String toString() {
        return new StringBuilder("GraphHopperHit(street=").append(street)
                .append(", number=").append(houseNumber).append(", point=").append(point).append(", name=").append(name).append(')').toString();
    }
}
