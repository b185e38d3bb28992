/*
 * Holds a pickup latitude and longitude as doubles under pickup_gps_lat and pickup_gps_lon, with
 * equality, hashing and toString over the two coordinates.
 */
package api.request;

import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DestinationSuggestionsRequest extends BaseRequest {

    @Expose
    @SerializedName("pickup_gps_lat")
    private final double pickupGpsLat;

    @Expose
    @SerializedName("pickup_gps_lon")
    private final double pickupGpsLon;

    public DestinationSuggestionsRequest(double pickupGpsLat, double pickupGpsLon) {
        this.pickupGpsLat = pickupGpsLat;
        this.pickupGpsLon = pickupGpsLon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DestinationSuggestionsRequest)) {
            return false;
        }
        DestinationSuggestionsRequest destinationSuggestionsRequest = (DestinationSuggestionsRequest) other;
        return c_2.b(Double.valueOf(this.pickupGpsLat), Double.valueOf(destinationSuggestionsRequest.pickupGpsLat)) && c_2.b(Double.valueOf(this.pickupGpsLon), Double.valueOf(destinationSuggestionsRequest.pickupGpsLon));
    }

    public int hashCode() {
        // doubleToLongBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart, so
        // equal-looking coordinates can still hash differently by sign of zero.
        long latBits = Double.doubleToLongBits(this.pickupGpsLat);
        long lonBits = Double.doubleToLongBits(this.pickupGpsLon);
        // Each double is folded as high word XOR low word, and the latitude part is multiplied by
        // 31 before adding the longitude part; e.g. 0.0 and 0.0 give 0.
        return (int) (latBits ^ latBits >>> 32) * 31 + (int) (lonBits >>> 32 ^ lonBits);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DestinationSuggestionsRequest(pickupGpsLat=");
        sb.append(this.pickupGpsLat);
        sb.append(", pickupGpsLon=");
        sb.append(this.pickupGpsLon);
        sb.append(')');
        return sb.toString();
    }
}
