/*
 * Wraps a Booking read from the JSON key booking, exposing it through a getter and comparing,
 * hashing and printing by it alone.
 */
package app.ride.messages;

import app.booking3.Booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatus {

    /**
     * The field is not final and no code here sets it, so its value comes from deserialization,
     * and a new instance holds null until then.
     */
    @Expose
    @SerializedName(value = "booking")
    private Booking booking;

    public final Booking getBooking() {
        return booking;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderStatus)) return false;

        OrderStatus that = (OrderStatus) other;

        if (!Intrinsics.areEqual(this.booking, that.booking)) return false;

        return true;
    }

    public int hashCode() {
        int result = booking.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderStatus(booking=");
        sb.append(this.booking).append(')');
        return sb.toString();
    }
}
