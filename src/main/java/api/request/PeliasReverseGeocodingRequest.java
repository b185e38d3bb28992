/*
 * Builds reverse-geocoding query parameters from a latitude and longitude passed as strings,
 * fixing layers to address and size to 3.
 */
package api.request;

import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PeliasReverseGeocodingRequest extends BaseRequest {

    @Expose
    @SerializedName("layers")
    private final String layers;

    /**
     * Gson uses point.lat as a literal flat key; the dot does not create a nested object.
     */
    @Expose
    @SerializedName("point.lat")
    private final String latitude;

    @Expose
    @SerializedName("point.lon")
    private final String longitude;

    @Expose
    @SerializedName("size")
    private final int size;

    public PeliasReverseGeocodingRequest(String latitude, String longitude) {
        c_2.h(latitude, "latitude");
        c_2.h(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
        // layers and size are constants, so equals and hashCode leave them out and compare only
        // the two coordinates.
        this.layers = "address";
        this.size = 3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeliasReverseGeocodingRequest)) {
            return false;
        }
        PeliasReverseGeocodingRequest peliasReverseGeocodingRequest = (PeliasReverseGeocodingRequest) other;
        if (!c_2.b(this.latitude, peliasReverseGeocodingRequest.latitude)) {
            return false;
        }
        return c_2.b(this.longitude, peliasReverseGeocodingRequest.longitude);
    }

    /**
     * Both coordinates are dereferenced directly; e.g. latitude "1" and longitude "2" hash to 49 *
     * 31 + 50 = 1569.
     */
    public int hashCode() {
        return (this.latitude.hashCode() * 31) + this.longitude.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PeliasReverseGeocodingRequest(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }
}
