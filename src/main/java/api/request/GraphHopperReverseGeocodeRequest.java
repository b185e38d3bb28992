/*
 * Builds a reverse-geocoding query from a point string with optional locale and provider,
 * serialized as point, locale, provider and reverse. The constructor sets reverse to true on every
 * instance, so it carries no information for equality. equals, hashCode and toString use only
 * point, locale and provider, in that order.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GraphHopperReverseGeocodeRequest extends BaseRequest {
    @Expose
    @SerializedName("locale")
    private final String locale;
    @Expose
    @SerializedName("point")
    private final String point;
    @Expose
    @SerializedName("provider")
    private final String provider;
    @Expose
    @SerializedName("reverse")
    private final boolean reverse;

    public GraphHopperReverseGeocodeRequest(String point, String locale, String provider) {
        // Only point is required; a null point throws here, while locale and provider may stay
        // null and then hash as 0.
        Intrinsics.checkNotNullParameter(point, "point");
        this.point = point;
        this.locale = locale;
        this.provider = provider;
        this.reverse = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphHopperReverseGeocodeRequest)) {
            return false;
        }
        GraphHopperReverseGeocodeRequest other = (GraphHopperReverseGeocodeRequest) o;
        if (!Intrinsics.areEqual(this.point, other.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, other.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With point "a" and both optional values null this gives (97*31 + 0)*31 + 0 = 93217.
        return (((this.point.hashCode() * 31) + (this.locale == null ? 0 : this.locale.hashCode())) * 31) + (this.provider == null ? 0 : this.provider.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphHopperReverseGeocodeRequest(point=");
        sb.append(this.point);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", provider=");
        return sb.append(this.provider).append(')').toString();
    }
}
