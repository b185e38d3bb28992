/*
 * Gson model of a feature with two parts: a "geometry" part, holding a type string and a list of
 * coordinate numbers, and a "properties" part, holding name, street, house number and id. The two
 * nested classes compare and hash by value. The outer class overrides neither, so two features are
 * equal only when they are the same object.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

public final class GraphHopperFeature {

    @Expose
    @SerializedName("geometry")
    private GraphHopperGeometry geometry;
    @Expose
    @SerializedName("properties")
    private GraphHopperProperties properties;

    public static final class GraphHopperGeometry {
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("coordinates")
        private List<Double> coordinates;

        /**
         * Returns the stored list itself, so changes made through it alter this geometry and its
         * hash.
         */
        public final List<Double> getCoordinates() {
            return coordinates;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GraphHopperGeometry)) {
                return false;
            }
            GraphHopperGeometry other = (GraphHopperGeometry) o;
            // Coordinates are checked before type, and hashCode uses the same order.
            if (!Equality.areEqual(coordinates, other.coordinates)) {
                return false;
            }
            if (!Equality.areEqual(type, other.type)) {
                return false;
            }
            return true;
        }

        /**
         * Throws NullPointerException when coordinates or type is null. A List hash depends on
         * element order, so [1.0, 2.0] and [2.0, 1.0] normally hash differently.
         */
        @Override
        public int hashCode() {
            int result = coordinates.hashCode() * 31;
            return type.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Geometry(coordinates=")
                    .append(coordinates).append(", type=").append(type).append(')').toString();
        }
    }

    public static final class GraphHopperProperties {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("street")
        private String street;

        /**
         * Mapped from "housenumber"; toString prints it as number=.
         */
        @Expose
        @SerializedName("housenumber")
        private String houseNumber;

        @Expose
        @SerializedName("id")
        private String id;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getHouseNumber() {
            return houseNumber;
        }

        public final String getStreet() {
            return street;
        }

        /**
         * Checks name, street, houseNumber and id in that order, the same order hashCode uses.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GraphHopperProperties)) {
                return false;
            }
            GraphHopperProperties other = (GraphHopperProperties) o;
            if (!Equality.areEqual(name, other.name)) {
                return false;
            }
            if (!Equality.areEqual(street, other.street)) {
                return false;
            }
            if (!Equality.areEqual(houseNumber, other.houseNumber)) {
                return false;
            }
            if (!Equality.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        /**
         * A null name, street or houseNumber counts as 0, but a null id throws
         * NullPointerException. With only id set, the result is id.hashCode() itself, since every
         * earlier term is 0.
         */
        @Override
        public int hashCode() {
            int result = (name == null ? 0 : name.hashCode()) * 31;
            result = (result + (street == null ? 0 : street.hashCode())) * 31;
            result = (result + (houseNumber != null ? houseNumber.hashCode() : 0)) * 31;
            return id.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Properties(name=").append(name)
                    .append(", street=").append(street).append(", number=").append(houseNumber).append(", id=").append(id).append(')').toString();
        }
    }

    /**
     * Returns null when the JSON has no "geometry" key.
     */
    public final GraphHopperGeometry getGeometry() {
        return geometry;
    }

    public final GraphHopperProperties getProperties() {
        return properties;
    }

}
