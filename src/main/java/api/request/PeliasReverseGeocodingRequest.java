package api.request;

import h1.c_2;
import qe.Exposed;
import qe.JsonKey;

public final class PeliasReverseGeocodingRequest extends BaseRequest {

    @Exposed
    @JsonKey("layers")
    private final String layers;

    @Exposed
    @JsonKey("point.lat")
    private final String latitude;

    @Exposed
    @JsonKey("point.lon")
    private final String longitude;

    @Exposed
    @JsonKey("size")
    private final int size;

    /**
     * Coordinates are strings and are stored as given, with no numeric parsing.
     */
    public PeliasReverseGeocodingRequest(String latitude, String longitude) {
        c_2.h(latitude, "latitude");
        c_2.h(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
        // Both values are fixed: the address layer and a result size of 3.
        this.layers = "address";
        this.size = 3;
    }

    /**
     * layers and size are constants, so equality and hashing need only the two coordinates.
     */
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
