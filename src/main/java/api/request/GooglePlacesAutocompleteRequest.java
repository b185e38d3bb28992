/*
 * Describes a place-autocomplete query for the Places request type: location, input text, radius,
 * origin and a strictbounds flag, each written under its SerializedName key. The constructor first
 * resolves origin and strictBounds from a bit mask, then checks the four strings for null, so
 * later code can rely on all of them being set. equals, hashCode and toString use the five
 * resolved fields in the order location, input, radius, origin, strictBounds.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePlacesAutocompleteRequest extends GoogleKeyRequest {
    @Expose
    @SerializedName("input")
    private final String input;
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("origin")
    private final String origin;
    @Expose
    @SerializedName("radius")
    private final String radius;
    @Expose
    @SerializedName("strictbounds")
    private final boolean strictBounds;

    /**
     * With mask 24 both bits are set, giving origin = location and strictBounds = true whatever
     * origin and strictBounds are passed; with mask 0 both come from the arguments.
     */
    public GooglePlacesAutocompleteRequest(String location, String input, String radius, String origin, boolean strictBounds, int mask) {
        super(RequestType.Places);
        String originValue;
        boolean strictBoundsValue;
        // With bit 8 of the mask the origin is the location itself, otherwise it is the origin argument.
        if ((mask & 8) != 0) {
            originValue = location;
        } else {
            originValue = origin;
        }
        // Bit 16 forces strictBounds to true; without it the argument is kept, so a caller passing
        // false with mask 16 still gets true.
        if ((mask & 16) != 0) {
            strictBoundsValue = true;
        } else {
            strictBoundsValue = strictBounds;
        }
        // These checks run after the mask has been applied, so the origin check sees the derived
        // value. The origin argument is read only when bit 8 is clear.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(radius, "radius");
        Intrinsics.checkNotNullParameter(originValue, "origin");
        this.location = location;
        this.input = input;
        this.radius = radius;
        this.origin = originValue;
        this.strictBounds = strictBoundsValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GooglePlacesAutocompleteRequest)) {
            return false;
        }
        GooglePlacesAutocompleteRequest other = (GooglePlacesAutocompleteRequest) o;
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, other.radius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        if (this.strictBounds != other.strictBounds) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string term is used without a null test, which holds because the constructor
        // rejects null for all four.
        int result = ((((((this.location.hashCode() * 31) + this.input.hashCode()) * 31) + this.radius.hashCode()) * 31) + this.origin.hashCode()) * 31;
        boolean strict = this.strictBounds;
        // The flag is the last term, as 1 or 0, so requests that differ only in strictBounds have
        // hashes one apart.
        return result + (strict ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GooglePlacesAutocompleteRequest(location=");
        sb.append(this.location);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", strictBounds=");
        sb.append(this.strictBounds);
        sb.append(')');
        return sb.toString();
    }
}
