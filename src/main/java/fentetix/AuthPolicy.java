/*
 * Enumerates three authentication policies, each keeping the same string Gson uses as its JSON
 * name, so getValue returns the JSON text, e.g. AllowAnonymous gives "allow_anonymous".
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum AuthPolicy {

    @Expose
    @SerializedName(
            value = "none"
    )
    None("none"),
    @Expose
    @SerializedName(
            value = "allow_anonymous"
    )
    AllowAnonymous("allow_anonymous"),
    @Expose
    @SerializedName(
            value = "normal_only"
    )
    NormalOnly("normal_only");
    /**
     * One shared instance of an empty holder class whose private constructor allows no other
     * instances.
     */
    public static final AuthPolicy.Companion Companion = new AuthPolicy.Companion();
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private AuthPolicy(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
