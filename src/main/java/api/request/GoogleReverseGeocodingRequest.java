/*
 * Wraps a single latitude-longitude string for the ReverseGeocoding request type, sent under the
 * key latlng. The constructor throws on a null value, so every instance has a latLng. equals and
 * hashCode depend on that value alone.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleReverseGeocodingRequest extends GoogleKeyRequest {
    @Expose
    @SerializedName("latlng")
    private final String latLng;

    public GoogleReverseGeocodingRequest(String latLng) {
        super(RequestType.ReverseGeocoding);
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.latLng = latLng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleReverseGeocodingRequest)) {
            return false;
        }
        GoogleReverseGeocodingRequest other = (GoogleReverseGeocodingRequest) o;
        if (!Intrinsics.areEqual(this.latLng, other.latLng)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null test is needed because the constructor has already rejected null.
        return this.latLng.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GoogleReverseGeocodingRequest(latLng=").append(this.latLng).append(')').toString();
    }
}
