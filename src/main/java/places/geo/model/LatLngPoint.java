/*
 * Gson model of a coordinate pair read from the "lat" and "lng" keys, compared and hashed by
 * value; a missing key leaves 0.0.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LatLngPoint {

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    public final double getLat() {
        return lat;
    }

    public final double getLng() {
        return lng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngPoint)) {
            return false;
        }
        LatLngPoint other = (LatLngPoint) o;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, matching the
        // bit-based hash.
        if (Double.compare(lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(lng, other.lng) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(lat);
        long lngBits = Double.doubleToLongBits(lng);
        // Each value's 64 bits fold by XOR of their halves, and the hash is lat's fold times 31
        // plus lng's. So (0.0, 0.0) hashes to 0, and (1.0, 0.0) to 1072693248 * 31, which
        // overflows to -1106247680.
        return (int) (latBits ^ latBits >>> 32) * 31
                + (int) (lngBits >>> 32 ^ lngBits);
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.a("Point(latitude=").append(lat).append(", longitude=").append(lng)
                .append(')').toString();
    }

}
