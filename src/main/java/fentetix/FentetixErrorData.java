/*
 * Holds the message text of an error payload that Gson reads from the JSON field "message", with
 * value equality over that single field.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;


public final class FentetixErrorData {
    @Expose
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FentetixErrorData)) {
            return false;
        }
        if (!Checks.areEqual(this.message, ((FentetixErrorData) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences message directly, so hashing needs a non-null message, while equals
        // compares it through Checks.areEqual.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "FentetixErrorData(message=" + this.message + ')';
    }
}
