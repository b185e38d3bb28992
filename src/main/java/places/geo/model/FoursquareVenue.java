/*
 * Gson model of a venue: the top level holds "fsq_id", "name" and "geocodes", which nests a "main"
 * point of "latitude" and "longitude". Each of the three levels pairs getters with a value-based
 * equals and a hashCode over the same fields in the same order, so objects that compare equal hash
 * alike. The outer hash folds in the nested hashes, so a null fsqId, geocodes or main makes it
 * throw.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

/**
 * Represents the entry point of Foursquare API response.
 */
public final class FoursquareVenue {

    /**
     * Id of the returned venue.
     */
    @Expose
    @SerializedName("fsq_id")
    private String fsqId;
    /**
     * Name of the returned venue.
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Geolocation data.
     */
    @Expose
    @SerializedName("geocodes")
    private Geocodes geocodes;

    /**
     * Contains main geolocation data.
     */
    public static final class Geocodes {

        /**
         * Main geolocation data.
         */
        @Expose
        @SerializedName("main")
        private GeocodePoint main;

        /**
         * Represents main geolocation data.
         */
        public static final class GeocodePoint {

            /**
             * A missing "latitude" or "longitude" key leaves the value at 0.0, so it reads the
             * same as a true zero.
             */
            @Expose
            @SerializedName("latitude")
            private double latitude;
            @Expose
            @SerializedName("longitude")
            private double longitude;

            /**
             * @return the latitude of the returned venue.
             */
            public final double getLatitude() {
                return latitude;
            }

            /**
             * @return the longitude of the returned venue.
             */
            public final double getLongitude() {
                return longitude;
            }

            /**
             * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
             * matches the bit patterns the hash uses.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GeocodePoint)) {
                    return false;
                }
                GeocodePoint other = (GeocodePoint) o;
                if (Double.compare(latitude, other.latitude) != 0) {
                    return false;
                }
                if (Double.compare(longitude, other.longitude) != 0) {
                    return false;
                }
                return true;
            }

            /**
             * Each 64-bit pattern folds to 32 bits by XOR of its halves; the hash is latitude's
             * fold times 31 plus longitude's. So (0.0, 0.0) hashes to 0, while (-0.0, 0.0) gives
             * Integer.MIN_VALUE.
             */
            @Override
            public int hashCode() {
                long latitudeBits = Double.doubleToLongBits(latitude);
                long longitudeBits = Double.doubleToLongBits(longitude);
                return (int) (latitudeBits ^ latitudeBits >>> 32) * 31
                        + (int) (longitudeBits >>> 32 ^ longitudeBits);
            }

            @Override
            public String toString() {
                return android.support.v4.media.d_2.a("Main(latitude=").append(latitude).append(", longitude=")
                        .append(longitude).append(')').toString();
            }
        }

        /**
         * @return the main geolocation data.
         */
        public final GeocodePoint getMain() {
            return main;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Geocodes)) {
                return false;
            }
            Geocodes other = (Geocodes) o;
            if (!Equality.areEqual(main, other.main)) {
                return false;
            }
            return true;
        }

        /**
         * Throws NullPointerException when main is null; otherwise it is the point's own hash,
         * unchanged.
         */
        @Override
        public int hashCode() {
            return main.hashCode();
        }

        @Override
        public String toString() {
            return android.support.v4.media.d_2.a("Geocodes(main=").append(main).append(')').toString();
        }
    }

    /**
     * @return the id of the returned venue.
     */
    public final String getFsqId() {
        return fsqId;
    }

    /**
     * @return the name of the returned venue.
     */
    public final String getName() {
        return name;
    }

    /**
     * @return the geolocation data.
     */
    public final Geocodes getGeocodes() {
        return geocodes;
    }

    /**
     * The class is final, so instanceof admits only FoursquareVenue objects and equality stays
     * symmetric; fields are checked as id, name, geocodes, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoursquareVenue)) {
            return false;
        }
        FoursquareVenue other = (FoursquareVenue) o;
        if (!Equality.areEqual(fsqId, other.fsqId)) {
            return false;
        }
        if (!Equality.areEqual(name, other.name)) {
            return false;
        }
        if (!Equality.areEqual(geocodes, other.geocodes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when fsqId or geocodes is null. A null name is combined
        // as 0. Fields combine in the same order equals compares them.
        int result = fsqId.hashCode() * 31;
        int combined = (result + (name == null ? 0 : name.hashCode())) * 31;
        // For hashes h1, h2 and h3 of fsqId, name and geocodes, the result is (h1 * 31 + h2) * 31
        // + h3; a null name leaves h1 * 961 + h3.
        return geocodes.hashCode() + combined;
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.a("FoursquareVenue(fsqId=").append(fsqId).append(", name=").append(name)
                .append(", geocodes=").append(geocodes).append(')').toString();
    }
}
