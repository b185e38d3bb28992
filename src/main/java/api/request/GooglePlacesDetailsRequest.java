/*
 * Requests details for one place under the Places request type, sending place_id, a language tag
 * and a fixed fields value of geometry. The language is read from the JVM default locale at
 * construction, so it reflects the locale at that moment, not when the request is sent. equals,
 * hashCode and toString use placeId only, so two requests for the same place are equal even if
 * they were built under different default locales.
 */
package api.request;

import java.util.Locale;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class GooglePlacesDetailsRequest extends GoogleKeyRequest {
    @Expose
    @SerializedName("fields")
    private final String fields;
    @Expose
    @SerializedName("language")
    private final String language;
    @Expose
    @SerializedName("place_id")
    private final String placeId;

    public GooglePlacesDetailsRequest(String placeId) {
        super(RequestType.Places);
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        this.placeId = placeId;
        String tag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(tag, "getDefault().toLanguageTag()");
        this.language = tag;
        this.fields = "geometry";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GooglePlacesDetailsRequest)) {
            return false;
        }
        GooglePlacesDetailsRequest other = (GooglePlacesDetailsRequest) o;
        if (!Intrinsics.areEqual(this.placeId, other.placeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.placeId.hashCode();
    }

    @Override
    public String toString() {
        return ErrorMessages.finish(new StringBuilder("GooglePlacesDetailsRequest(placeId="), this.placeId, ')');
    }
}
