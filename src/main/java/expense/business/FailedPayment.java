/*
 * A Gson-mapped payment record. It carries the amount and currency as strings, the card id and
 * creation time, a destination, a pending flag, a PaymentType, payment and booking ids, and an
 * optional payment link with its own expiry time. The class has no setters and no constructor, so
 * values arrive only reflectively, and getters read them back. equals compares all twelve fields,
 * and hashCode folds them in the same order.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.flow.PaymentType;
import kotlin.jvm.internal.Intrinsics;
import checks.Checks;
import android.support.v4.media.d_2;

public final class FailedPayment {

    /**
     * The amount stays as the JSON string it was received as; it is not parsed as a number.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("card_id")
    private long cardId;

    /**
     * createdTs is a primitive long, so a missing key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("created_ts")
    private long createdTs;

    @Expose
    @SerializedName("curr")
    private String currency;

    @Expose
    @SerializedName("curr_sym")
    private String currencySymbol;

    @Expose
    @SerializedName("dest")
    private String destination;

    /**
     * isPending reads this directly, and the isActive alias reads it through isPending. A missing
     * key reads as false.
     */
    @Expose
    @SerializedName("pending")
    private boolean pending;

    @Expose
    @SerializedName("type")
    private PaymentType type;

    @Expose
    @SerializedName("id")
    private String paymentId;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("payment_url")
    private String paymentUrl;

    /**
     * This is nullable, unlike the primitive timestamps. equals accepts null here, and hashCode
     * counts it as 0.
     */
    @Expose
    @SerializedName("payment_url_expire_ts")
    private Long paymentUrlExpireTs;

    public final String getAmount() {
        return this.amount;
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final long getCreatedTs() {
        return this.createdTs;
    }

    /** When the payment was made (createdTs), as the failed-payment message shows it. */
    public final long getPaidTs() {
        return getCreatedTs();
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final String getDestination() {
        return this.destination;
    }

    /** isPending under the name the failed-payment comparator sorts by. */
    public final boolean isActive() {
        return isPending();
    }

    public final boolean isPending() {
        return this.pending;
    }

    public final PaymentType getType() {
        return this.type;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    public final Long getPaymentUrlExpireTs() {
        return this.paymentUrlExpireTs;
    }

    /**
     * type is compared by identity; every other reference field goes through Checks.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedPayment)) {
            return false;
        }
        FailedPayment failedPayment = (FailedPayment) other;
        if (!Checks.areEqual(this.amount, failedPayment.amount)) {
            return false;
        }
        if (this.cardId != failedPayment.cardId) {
            return false;
        }
        if (this.createdTs != failedPayment.createdTs) {
            return false;
        }
        if (!Checks.areEqual(this.currency, failedPayment.currency)) {
            return false;
        }
        if (!Checks.areEqual(this.currencySymbol, failedPayment.currencySymbol)) {
            return false;
        }
        if (!Checks.areEqual(this.destination, failedPayment.destination)) {
            return false;
        }
        if (this.pending != failedPayment.pending) {
            return false;
        }
        if (this.type != failedPayment.type) {
            return false;
        }
        if (!Checks.areEqual(this.paymentId, failedPayment.paymentId)) {
            return false;
        }
        if (!Checks.areEqual(this.bookingId, failedPayment.bookingId)) {
            return false;
        }
        if (!Checks.areEqual(this.paymentUrl, failedPayment.paymentUrl)) {
            return false;
        }
        return Checks.areEqual(this.paymentUrlExpireTs, failedPayment.paymentUrlExpireTs);
    }

    public int hashCode() {
        // Only paymentUrl and paymentUrlExpireTs are guarded against null. amount, currency,
        // currencySymbol, destination, type, paymentId and bookingId are dereferenced directly and
        // must be non-null for this to return.
        int result = this.amount.hashCode() * 31;
        int withCurrency = (((result + Long.hashCode(this.cardId)) * 31 + Long.hashCode(this.createdTs)) * 31 + this.currency.hashCode()) * 31;
        int withSymbol = (withCurrency + this.currencySymbol.hashCode()) * 31;
        int withDestination = (withSymbol + this.destination.hashCode()) * 31;
        int withPending = (withDestination + (this.pending ? 1 : 0)) * 31;
        // Adding type's hash first does not change the result, because addition is commutative;
        // the value equals (withPending + type hash) * 31.
        int withType = (this.type.hashCode() + withPending) * 31;
        int withId = (withType + this.paymentId.hashCode()) * 31;
        int withBooking = (withId + this.bookingId.hashCode()) * 31;
        String url = this.paymentUrl;
        // A null paymentUrl adds 0, so a record without a link still hashes.
        int withUrl = (withBooking + (url == null ? 0 : url.hashCode())) * 31;
        Long expireTs = this.paymentUrlExpireTs;
        return withUrl + (expireTs != null ? expireTs.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = d_2.a("FailedPayment(amount=");
        builder.append(this.amount);
        builder.append(", cardId=");
        builder.append(this.cardId);
        builder.append(", createdTs=");
        builder.append(this.createdTs);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", currencySymbol=");
        builder.append(this.currencySymbol);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", pending=");
        builder.append(this.pending);
        builder.append(", type=");
        builder.append(this.type);
        // The label is id, matching the JSON key, while the field itself is paymentId.
        builder.append(", id=");
        builder.append(this.paymentId);
        builder.append(", bookingId=");
        builder.append(this.bookingId);
        builder.append(", paymentUrl=");
        builder.append(this.paymentUrl);
        builder.append(", paymentUrlExpireTs=");
        builder.append(this.paymentUrlExpireTs);
        builder.append(')');
        return builder.toString();
    }
}
