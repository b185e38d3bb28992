/*
 * Holds one micro-vehicle rental booking as Gson reads it from JSON, and presents it through the
 * RideInfo interface so it can be listed with other rides. Each RideInfo method maps an interface
 * slot onto one field of this booking, often with a null part turned into an empty string;
 * getRideId, for example, returns mapUrl, and getDriver returns the payment method. Only canRate
 * and rating have setters, so they are the only fields the shown code changes after parsing.
 * startedTs and endedTs are read as epoch milliseconds, where 0 means not set.
 */
package fentetix;

import com.dalsalin.client.R;

import app.camera.AppStrings;

import app.booking3.BookingSummary;
import app.booking3.FareQuote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import expense.business.PaymentMethod;
import expense.business.PaymentStatus;



import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class FentetixBooking implements RideInfo {

    @Expose
    @SerializedName("id")
    private String bookingId;
    @Expose
    @SerializedName("public_id")
    private String publicId;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("status")
    private BookingStatus status;
    /**
     * Used by getEstimatedDurationMs in place of startedTs while startedTs is still 0.
     */
    @Expose
    @SerializedName("reserved_ts")
    private long reservedTs;
    /**
     * Epoch milliseconds; 0 or below makes formattedStartTime return an empty string.
     */
    @Expose
    @SerializedName("started_ts")
    private long startedTs;
    /**
     * Epoch milliseconds; together with startedTs it gives the ride length that getServiceName
     * shows.
     */
    @Expose
    @SerializedName("ended_ts")
    private long endedTs;
    @Expose
    @SerializedName("vehicle")
    private MicroVehicle vehicle;
    /**
     * Nested list returned as is by getRoutePoints; hashCode adds 0 for it when it is null.
     */
    @Expose
    @SerializedName("receipt")
    private List<List<BookingSummary>> receipt;
    @Expose
    @SerializedName("summary")
    private FentetixSummary summary;
    @Expose
    @SerializedName("price_rate")
    private FentetixPriceRate priceRate;
    @Expose
    @SerializedName("payment_method")
    private PaymentMethod paymentMethod;
    /**
     * Boxed so it can be absent; only a positive value makes isRoundTrip, and so isHidden, return
     * true.
     */
    @Expose
    @SerializedName("canceled_ts")
    private Long canceledTs;
    @Expose
    @SerializedName("messages")
    private FentetixMessages messages;
    /**
     * Returned by both getPayment and getVehicle; isShared reads its status, and isEditable only
     * checks whether it is present.
     */
    @Expose
    @SerializedName("payment")
    private FareQuote payment;
    @Expose
    @SerializedName("can_rate")
    private boolean canRate;
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("has_invoice")
    private boolean hasInvoice;
    @Expose
    @SerializedName("map_url")
    private String mapUrl;

    /**
     * Formats startedTs as a 24-hour "HH:mm" time in the default locale and time zone. Each call
     * creates its own SimpleDateFormat, so no formatter instance is shared between calls or
     * threads.
     */
    public final String formattedStartTime() {
        Long valueOf = Long.valueOf(this.startedTs);
        // Zero or a negative value counts as not started and gives an empty string instead of a
        // formatted epoch time.
        if (valueOf.longValue() <= 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(valueOf.longValue()));
    }

    // Message shown when the payment failed; names the card when a card was used.
    @Override
    public String getCurrency() {
        String str;
        PaymentMethod paymentMethod2 = this.paymentMethod;
        // A null payment method yields a null type here, so it takes the generic message instead
        // of throwing.
        if ((paymentMethod2 == null ? null : paymentMethod2.getType()) == PaymentMethod.PaymentMethodType.Card) {
            String displayName = this.paymentMethod.displayName();
            String template = AppStrings.getStringChecked(R.string.message_payment_failed_card, "App.instance.getString(id)");
            // The card template is filled by String.format, with the method's display name as its
            // only argument.
            str = String.format(template, displayName);
        } else {
            String message = AppStrings.getStringChecked(R.string.message_payment_failed, "App.instance.getString(id)");
            str = message;
        }
        return str;
    }

    // Ride length in whole minutes, rounded up.
    @Override
    public String getServiceName() {
        // An active booking returns the current-ride label and skips the duration.
        if (this.active) {
            return AppStrings.getStringChecked(R.string.label_current_ride, "App.instance.getString(id)");
        }
        long j = this.endedTs - this.startedTs;
        StringBuilder sb = new StringBuilder();
        // Milliseconds are first cut to whole seconds, then rounded up to minutes. For example,
        // 61000 ms is 61 s and (61 + 59) / 60 = 2, giving "2 min", while exactly 60000 ms gives
        // (60 + 59) / 60 = 1.
        sb.append(((j / 1000) + 59) / 60);
        sb.append(" min");
        return sb.toString();
    }

    /**
     * Works like formattedStartTime but reads endedTs, and returns an empty string while endedTs
     * is 0 or less.
     */
    public final String formattedEndTime() {
        Long valueOf = Long.valueOf(this.endedTs);
        if (valueOf.longValue() <= 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(valueOf.longValue()));
    }

    public final String getMapUrl() {
        return this.mapUrl;
    }

    public final FentetixMessages getMessages() {
        return this.messages;
    }

    public final FareQuote getPayment() {
        return this.payment;
    }

    /**
     * Returns the parsed field itself; the RideInfo method getPaymentMethod returns a String
     * instead.
     */
    public final PaymentMethod getPaymentMethod2() {
        return this.paymentMethod;
    }

    public final FentetixPriceRate getPriceRate() {
        return this.priceRate;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final float getRating() {
        return this.rating;
    }

    public final long getReservedTs() {
        return this.reservedTs;
    }

    public final long getStartedTs() {
        return this.startedTs;
    }

    /**
     * Returns the parsed BookingStatus; the RideInfo method getStatus returns a payment icon
     * string instead.
     */
    public final BookingStatus getStatus2() {
        return this.status;
    }

    public final FentetixSummary getSummary() {
        return this.summary;
    }

    /**
     * Returns the vehicle; the RideInfo method getVehicle returns the FareQuote instead.
     */
    public final MicroVehicle getVehicle2() {
        return this.vehicle;
    }

    public final boolean isCanRate() {
        return this.canRate;
    }

    /**
     * equals and hashCode include canRate and rating, so changing either while the booking is a
     * key in a hash set or map leaves it filed under its old hash.
     */
    public final void setCanRate(boolean z) {
        this.canRate = z;
    }

    public final void setRating(float f) {
        this.rating = f;
    }

    /** getRating, under the name the history screen's rating observer reads. */
    public final float rating() {
        return getRating();
    }

    /** setRating, under the name the history screen's rating observer calls. */
    public final void applyRating(float f) {
        setRating(f);
    }

    /** setCanRate, under the name the history screen's rating observer calls. */
    public final void setRatingEditable(boolean z) {
        setCanRate(z);
    }

    @Override
    public boolean isShared() {
        FareQuote fareQuote = this.payment;
        PaymentStatus status2 = fareQuote == null ? null : fareQuote.getStatus();
        // True only when a payment exists and its status is PaymentStatus.Error; with no payment
        // the result is false.
        return status2 == PaymentStatus.Error;
    }

    @Override
    public PaymentMethod getDriver() {
        return this.paymentMethod;
    }

    @Override
    public String getRideId() {
        // Returns mapUrl.
        return this.mapUrl;
    }

    @Override
    public List<List<BookingSummary>> getRoutePoints() {
        return this.receipt;
    }

    @Override
    public RideInfo.RideType getRideType() {
        // Always Rent for this booking type.
        return RideInfo.RideType.Rent;
    }

    @Override
    public String getPickupAddress() {
        // Returns the vehicle's icon URL, or an empty string when that URL is null; the vehicle
        // itself must be non-null, or this throws NullPointerException.
        String iconUrl = this.vehicle.getIconUrl();
        return iconUrl == null ? "" : iconUrl;
    }

    @Override
    public String getDropoffAddress() {
        Fare fare;
        FentetixSummary fentetixSummary = this.summary;
        String str = null;
        // Walks from summary to its fare and takes the total; a null at either step leaves str
        // null, which is then returned as an empty string.
        if (!(fentetixSummary == null || (fare = fentetixSummary.getFare()) == null)) {
            str = fare.getTotal();
        }
        return str == null ? "" : str;
    }

    @Override
    public FareQuote getVehicle() {
        return this.payment;
    }

    @Override
    public long getEstimatedDurationMs() {
        long j = this.startedTs;
        // Only an exact 0 triggers the fallback: startedTs 0 with reservedTs 1000 returns 1000,
        // and any other startedTs is returned unchanged.
        if (j == 0) {
            j = this.reservedTs;
        }
        return j;
    }

    @Override
    public boolean isCancelable() {
        // Reports hasInvoice.
        return this.hasInvoice;
    }

    @Override
    public String getStatus() {
        PaymentMethod paymentMethod2 = this.paymentMethod;
        // For a crypto payment the icon comes from its crypto details. Passing the type check
        // already proves paymentMethod is non-null, so the getCrypto call has a receiver.
        if ((paymentMethod2 == null ? null : paymentMethod2.getType()) == PaymentMethod.PaymentMethodType.Crypto) {
            PaymentMethod.CryptoDetails crypto = this.paymentMethod.getCrypto();
            String icon = crypto == null ? null : crypto.getIcon();
            return icon == null ? "" : icon;
        }
        // Any other type uses the method's own icon; a missing method or icon gives an empty
        // string.
        if (paymentMethod2 == null) {
            return "";
        }
        String icon2 = paymentMethod2.getIcon();
        return icon2 == null ? "" : icon2;
    }

    @Override
    public boolean isPaid() {
        // Reports active.
        return this.active;
    }

    @Override
    public String getPaymentMethod() {
        // Always empty for this booking type.
        return "";
    }

    @Override
    public boolean isEditable() {
        // True whenever a FareQuote is attached, whatever its status.
        return this.payment != null;
    }

    @Override
    public String getNote() {
        PaymentMethod paymentMethod2 = this.paymentMethod;
        return paymentMethod2 == null ? "" : paymentMethod2.displayName();
    }

    @Override
    public boolean isRoundTrip() {
        Long l = this.canceledTs;
        // Null and non-positive values both count as not canceled: 0 gives false and 1 gives true.
        return l != null && l.longValue() > 0;
    }

    public boolean isRateable() {
        // Returns the same value as isCanRate.
        return this.canRate;
    }

    /**
     * Whether the ride's start and end rows are hidden: for a canceled booking (isRoundTrip),
     * which never started.
     */
    public final boolean isHidden() {
        return isRoundTrip();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FentetixBooking)) {
            return false;
        }
        FentetixBooking fentetixBooking = (FentetixBooking) obj;
        // Compares all nineteen fields in declaration order and returns false at the first one
        // that differs.
        if (!Checks.areEqual(this.bookingId, fentetixBooking.bookingId)) {
            return false;
        }
        if (!Checks.areEqual(this.publicId, fentetixBooking.publicId)) {
            return false;
        }
        if (this.active != fentetixBooking.active) {
            return false;
        }
        if (this.status != fentetixBooking.status) {
            return false;
        }
        if (this.reservedTs != fentetixBooking.reservedTs) {
            return false;
        }
        if (this.startedTs != fentetixBooking.startedTs) {
            return false;
        }
        if (this.endedTs != fentetixBooking.endedTs) {
            return false;
        }
        if (!Checks.areEqual(this.vehicle, fentetixBooking.vehicle)) {
            return false;
        }
        if (!Checks.areEqual(this.receipt, fentetixBooking.receipt)) {
            return false;
        }
        if (!Checks.areEqual(this.summary, fentetixBooking.summary)) {
            return false;
        }
        if (!Checks.areEqual(this.priceRate, fentetixBooking.priceRate)) {
            return false;
        }
        if (!Checks.areEqual(this.paymentMethod, fentetixBooking.paymentMethod)) {
            return false;
        }
        if (!Checks.areEqual(this.canceledTs, fentetixBooking.canceledTs)) {
            return false;
        }
        if (!Checks.areEqual(this.messages, fentetixBooking.messages)) {
            return false;
        }
        if (!Checks.areEqual(this.payment, fentetixBooking.payment)) {
            return false;
        }
        if (this.canRate != fentetixBooking.canRate) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits value that hashCode adds.
        if (Float.compare(this.rating, fentetixBooking.rating) != 0) {
            return false;
        }
        if (this.hasInvoice != fentetixBooking.hasInvoice) {
            return false;
        }
        if (!Checks.areEqual(this.mapUrl, fentetixBooking.mapUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field. bookingId,
        // publicId, status and vehicle are dereferenced without a null check, so they must be set
        // before hashing; the other reference fields add 0 when null.
        int hashCombine = (this.bookingId.hashCode() * 31 + this.publicId.hashCode()) * 31;
        int hashCode = (this.status.hashCode() + (hashCombine + (this.active ? 1 : 0)) * 31) * 31;
        long j = this.reservedTs;
        long j2 = this.startedTs;
        long j3 = this.endedTs;
        // Each long is folded to an int as (int)(j ^ (j >>> 32)), which is the same value
        // Long.hashCode gives; for example, 1L contributes 1.
        int hashCode2 = (this.vehicle.hashCode() + ((((hashCode + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) (j3 ^ (j3 >>> 32))) * 31)) * 31;
        List<List<BookingSummary>> list = this.receipt;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        FentetixSummary fentetixSummary = this.summary;
        int hashCode4 = (hashCode3 + (fentetixSummary == null ? 0 : fentetixSummary.hashCode())) * 31;
        FentetixPriceRate fentetixPriceRate = this.priceRate;
        int hashCode5 = (hashCode4 + (fentetixPriceRate == null ? 0 : fentetixPriceRate.hashCode())) * 31;
        PaymentMethod paymentMethod2 = this.paymentMethod;
        int hashCode6 = (hashCode5 + (paymentMethod2 == null ? 0 : paymentMethod2.hashCode())) * 31;
        Long l = this.canceledTs;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        FentetixMessages fentetixMessages = this.messages;
        int hashCode8 = (hashCode7 + (fentetixMessages == null ? 0 : fentetixMessages.hashCode())) * 31;
        FareQuote fareQuote = this.payment;
        int hashCode9 = (hashCode8 + (fareQuote == null ? 0 : fareQuote.hashCode())) * 31;
        int canRateHash = (hashCode9 + (this.canRate ? 1 : 0)) * 31;
        int ratingHash = (canRateHash + Float.floatToIntBits(this.rating)) * 31;
        int invoiceHash = (ratingHash + (this.hasInvoice ? 1 : 0)) * 31;
        String str = this.mapUrl;
        return invoiceHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field, with bookingId printed under the key "id".
        return "FentetixBooking(id=" + this.bookingId + ", publicId=" + this.publicId + ", active=" + this.active + ", status=" + this.status + ", reservedTs=" + this.reservedTs + ", startedTs=" + this.startedTs + ", endedTs=" + this.endedTs + ", vehicle=" + this.vehicle + ", receipt=" + this.receipt + ", summary=" + this.summary + ", priceRate=" + this.priceRate + ", paymentMethod=" + this.paymentMethod + ", canceledTs=" + this.canceledTs + ", messages=" + this.messages + ", payment=" + this.payment + ", canRate=" + this.canRate + ", rating=" + this.rating + ", hasInvoice=" + this.hasInvoice + ", mapUrl=" + this.mapUrl + ')';
    }

    public final Long getCanceledTs() {
        return this.canceledTs;
    }

    public final long getEndedTs() {
        return this.endedTs;
    }

    public final boolean hasInvoice() {
        return this.hasInvoice;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    /**
     * Booking lifecycle states mapped from their lowercase JSON strings; equals compares them by
     * identity.
     */
    public static enum BookingStatus {
        @Expose
        @SerializedName("reserved")
        Reserved,
        @Expose
        @SerializedName("ongoing")
        Ongoing,
        @Expose
        @SerializedName("ended")
        Ended,
        @Expose
        @SerializedName("canceled")
        Canceled
    }
}
