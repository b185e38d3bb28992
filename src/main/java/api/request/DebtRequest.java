/*
 * Bundles five values (debt item id and type, booking id, payment method and a card id) serialized
 * under snake_case keys. It provides field-by-field equality, a 31-based hash built in the same
 * field order, and a readable toString.
 */
package api.request;

import a3.LongAppender;
import runtime.HashHelper;
import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DebtRequest extends BaseRequest {

    @Expose
    @SerializedName("booking_id")
    private final String bookingId;

    /**
     * cardId is a primitive long, so it can never be null and equals compares it with == instead
     * of an object equality call.
     */
    @Expose
    @SerializedName("card_id")
    private final long cardId;

    @Expose
    @SerializedName("debt_item_id")
    private final String debtItemId;

    @Expose
    @SerializedName("debt_item_type")
    private final String debtItemType;

    @Expose
    @SerializedName("payment_method")
    private final String paymentMethod;

    public DebtRequest(String debtItemId, String debtItemType, String bookingId, String paymentMethod, long cardId) {
        this.debtItemId = debtItemId;
        this.debtItemType = debtItemType;
        this.bookingId = bookingId;
        this.paymentMethod = paymentMethod;
        this.cardId = cardId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebtRequest)) {
            return false;
        }
        DebtRequest debtRequest = (DebtRequest) other;
        if (!c_2.b(this.debtItemId, debtRequest.debtItemId)) {
            return false;
        }
        if (!c_2.b(this.debtItemType, debtRequest.debtItemType)) {
            return false;
        }
        if (!c_2.b(this.bookingId, debtRequest.bookingId)) {
            return false;
        }
        if (!c_2.b(this.paymentMethod, debtRequest.paymentMethod)) {
            return false;
        }
        return this.cardId == debtRequest.cardId;
    }

    public int hashCode() {
        // The hash folds fields in the same order equals compares them. debtItemId is dereferenced
        // directly, so it must be non-null here, while the other three strings go through
        // HashHelper.combine with the running total and the multiplier 31.
        int hash = this.debtItemId.hashCode() * 31;
        int typeHash = HashHelper.combine(this.debtItemType, hash, 31);
        int bookingHash = HashHelper.combine(this.bookingId, typeHash, 31);
        int paymentHash = HashHelper.combine(this.paymentMethod, bookingHash, 31);
        long cardId = this.cardId;
        // Long-to-int fold: the high 32 bits are XORed into the low 32 before truncation, so
        // cardId 1 contributes 1 and cardId 2^32 also contributes 1.
        return paymentHash + (int) (cardId ^ cardId >>> 32);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DebtRequest(debtItemId=");
        sb.append(this.debtItemId);
        sb.append(", debtItemType=");
        sb.append(this.debtItemType);
        sb.append(", bookingId=");
        sb.append(this.bookingId);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", cardId=");
        return LongAppender.append(sb, this.cardId, ')');
    }
}
