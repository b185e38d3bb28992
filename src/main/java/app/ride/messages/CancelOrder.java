/*
 * Carries a cancellation reason as a value object whose single string is written to JSON under the
 * key reason, with equality, hashing and text all derived from that one field.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelOrder {

    @Expose
    @SerializedName(value = "reason")
    private final String reason;

    public CancelOrder(String reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelOrder)) return false;

        CancelOrder that = (CancelOrder) other;

        // Intrinsics.areEqual counts two null reasons as equal and otherwise defers to
        // String.equals.
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;

        return true;
    }

    public int hashCode() {
        int result = reason.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelOrder(reason=").append(this.reason).append(')');
        return sb.toString();
    }
}
