/*
 * Builds a text search query focused around a latitude and longitude, all three given as strings,
 * with layers fixed to address and size to 5. Equality and hashing cover text and the two
 * coordinates only, since the other two fields never vary.
 */
package api.request;

import runtime.HashHelper;
import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PeliasSearchRequest extends BaseRequest {

    @Expose
    @SerializedName("layers")
    private final String layers;

    /**
     * focus.point.lat and focus.point.lon are flat key names containing dots, not nested objects.
     */
    @Expose
    @SerializedName("focus.point.lat")
    private final String latitude;

    @Expose
    @SerializedName("focus.point.lon")
    private final String longitude;

    @Expose
    @SerializedName("size")
    private final int size;

    @Expose
    @SerializedName("text")
    private final String text;

    public PeliasSearchRequest(String text, String latitude, String longitude) {
        c_2.h(text, "text");
        c_2.h(latitude, "latitude");
        c_2.h(longitude, "longitude");
        this.text = text;
        this.latitude = latitude;
        this.longitude = longitude;
        this.layers = "address";
        // size is 5 here but 3 in PeliasReverseGeocodingRequest; being constant, it plays no part
        // in equals or hashCode.
        this.size = 5;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeliasSearchRequest)) {
            return false;
        }
        PeliasSearchRequest peliasSearchRequest = (PeliasSearchRequest) other;
        if (!c_2.b(this.text, peliasSearchRequest.text)) {
            return false;
        }
        if (!c_2.b(this.latitude, peliasSearchRequest.latitude)) {
            return false;
        }
        return c_2.b(this.longitude, peliasSearchRequest.longitude);
    }

    public int hashCode() {
        // text times 31 seeds the hash, HashHelper.combine folds latitude into it, and longitude's
        // hash is added last with no further multiplier.
        int hash = HashHelper.combine(this.latitude, this.text.hashCode() * 31, 31);
        return this.longitude.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PeliasSearchRequest(text=");
        sb.append(this.text);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }
}
