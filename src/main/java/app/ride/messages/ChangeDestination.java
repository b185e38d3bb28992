/*
 * Wraps one Place as the JSON field destination, so a destination change serializes to a
 * single-key object, and compares, hashes and prints by that Place alone.
 */
package app.ride.messages;

import fentetix.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDestination {

    @Expose
    @SerializedName(value = "destination")
    private final Place destination;

    public ChangeDestination(Place destination) {
        this.destination = destination;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeDestination)) return false;

        ChangeDestination that = (ChangeDestination) other;

        // Equality delegates to Place.equals through a null-tolerant comparison, so two messages
        // match exactly when their places do.
        if (!Intrinsics.areEqual(this.destination, that.destination)) return false;

        return true;
    }

    public int hashCode() {
        int result = destination.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeDestination(destination=").append(this.destination).append(')');
        return sb.toString();
    }
}
