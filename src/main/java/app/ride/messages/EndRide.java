/*
 * Signals the end of a ride with an optional error string under the JSON key error, and treats a
 * null error as an ordinary value.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EndRide {

    @Expose
    @SerializedName(value = "error")
    private final String error;

    public EndRide(String error) {
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndRide)) return false;

        EndRide that = (EndRide) other;

        if (!Intrinsics.areEqual(this.error, that.error)) return false;

        return true;
    }

    public int hashCode() {
        String str = error;
        // A null error hashes to 0, consistent with equals, which treats two null errors as equal.
        int result = str == null ? 0 : str.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EndRide(error=");

        String str = this.error;
        // Substitutes the text null, so a message without an error prints as EndRide(error=null).
        if (str == null) {
            str = "null";
        }

        sb.append(str).append(')');
        return sb.toString();
    }
}
