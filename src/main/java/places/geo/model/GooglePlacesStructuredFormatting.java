/*
 * Gson model of a place's main and secondary text, compared and hashed by both strings in that
 * order.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

/**
 * Encapsulates all elements related to address
 */
public final class GooglePlacesStructuredFormatting {

    @Expose
    @SerializedName("main_text")
    private final String mainText;

    @Expose
    @SerializedName("secondary_text")
    private final String secondaryText;

    public final String getMainText() {
        return mainText;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }

    /**
     * Both fields start as empty strings, so a response that omits either key leaves "" there
     * rather than null.
     */
    public GooglePlacesStructuredFormatting() {
        this.mainText = "";
        this.secondaryText = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GooglePlacesStructuredFormatting)) {
            return false;
        }
        GooglePlacesStructuredFormatting other = (GooglePlacesStructuredFormatting) o;
        if (!Equality.areEqual(mainText, other.mainText)) {
            return false;
        }
        if (!Equality.areEqual(secondaryText, other.secondaryText)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is mainText's hash times 31 plus secondaryText's: for "a" and "b" that is 97 * 31 +
     * 98 = 3105. A null in either field throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = mainText.hashCode() * 31;
        return secondaryText.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("GooglePlacesStructuredFormatting(mainText=")
                .append(mainText).append(", secondaryText=").append(secondaryText).append(')').toString();
    }

}
