/*
 * One Gson-mapped receipt row with title, subtitle, value and badge text, which Booking keeps in
 * grouped lists as its receipt. The row is also its own FareItem: getBreakdown returns the row
 * itself, its type is always ItemType.Receipt, it has no label, and its view type comes from
 * FareItem.FareItemHelper using the caller's matcher. Equality, hashing and toString cover all
 * four strings.
 */
package app.booking3;


import fare.breakdown.FareItem;
import fare.breakdown.ItemType;

import adapter.Matcher2;
import adapter.MatchTarget;

import intrinsics.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class BookingSummary implements FareItem {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * badge has no getter here; only equals, hashCode and toString read it.
     */
    @Expose
    @SerializedName("badge")
    private String badge;

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getValue() {
        return this.value;
    }

    /** getValue under the name the payment row's binding reads it by. */
    public final String getValue3() {
        return getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingSummary)) {
            return false;
        }
        BookingSummary bookingSummary = (BookingSummary) obj;
        // Rows are equal only when all four strings match, compared title first.
        return Intrinsics.areEqual(this.title, bookingSummary.title) && Intrinsics.areEqual(this.subtitle, bookingSummary.subtitle) && Intrinsics.areEqual(this.value, bookingSummary.value) && Intrinsics.areEqual(this.badge, bookingSummary.badge);
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so hashCode throws if it is null.
        // subtitle and value go through combineHash, and equals checks the same four fields.
        return Objects.hashCode(this.badge) + ((this.title.hashCode() * 31 + Objects.hashCode(this.subtitle)) * 31 + Objects.hashCode(this.value)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookingSummary(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", badge=");
        return sb.append(this.badge).append(')').toString();
    }

    @Override
    public BookingSummary getBreakdown() {
        // Returns this instance, so the row and its breakdown are the same object.
        return this;
    }

    @Override
    public ItemType getType() {
        return ItemType.Receipt;
    }

    @Override
    public String getLabel() {
        // Always null: receipt rows carry no separate label.
        return null;
    }

    @Override
    public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
        // Passes the row itself and the matcher to the shared helper, which chooses the view type.
        return FareItem.FareItemHelper.getItemType(this, matcher2);
    }
}
