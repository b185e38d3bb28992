/*
 * Holds the Gson-mapped title, subtitle and strikethrough text of a booking's fare estimate, which
 * Booking keeps as fareEstimation, with equality and hashing over those three strings and a
 * readable toString.
 */
package app.booking3;


import intrinsics.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class BookingFareEstimation {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * The wire name is strikethrough, all lower case, while toString labels the field
     * strikeThrough.
     */
    @Expose
    @SerializedName("strikethrough")
    private String strikeThrough;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingFareEstimation)) {
            return false;
        }
        BookingFareEstimation bookingFareEstimation = (BookingFareEstimation) obj;
        // Two estimates are equal only when title, subtitle and strikeThrough all match, checked
        // in that order.
        return Intrinsics.areEqual(this.title, bookingFareEstimation.title) && Intrinsics.areEqual(this.subtitle, bookingFareEstimation.subtitle) && Intrinsics.areEqual(this.strikeThrough, bookingFareEstimation.strikeThrough);
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so hashCode throws if it is null.
        // equals checks the same three fields.
        return Objects.hashCode(this.strikeThrough) + (this.title.hashCode() * 31 + Objects.hashCode(this.subtitle)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookingFareEstimation(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", strikeThrough=");
        return sb.append(this.strikeThrough).append(')').toString();
    }
}
