/*
 * Holds the body of a payment-method change: a type string, optional card and business ids as
 * boxed Longs, and an optional location, serialized as type, card_id, business_id and location.
 * The constructor stores all four as passed. equals, hashCode and toString walk them in the order
 * type, cardId, businessId, location.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class FentetixUpdatePaymentMethodRequest extends BaseRequest {
    /**
     * Boxed Long rather than long, so an id can be absent instead of defaulting to 0.
     */
    @Expose
    @SerializedName("business_id")
    private final Long businessId;
    @Expose
    @SerializedName("card_id")
    private final Long cardId;
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("type")
    private final String type;

    public FentetixUpdatePaymentMethodRequest(String type, Long cardId, Long businessId, String location) {
        this.type = type;
        this.cardId = cardId;
        this.businessId = businessId;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixUpdatePaymentMethodRequest)) {
            return false;
        }
        FentetixUpdatePaymentMethodRequest other = (FentetixUpdatePaymentMethodRequest) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        // areEqual compares two Longs by value, so separately boxed ids such as 5L and 5L still
        // match.
        if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessId, other.businessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        Long l = this.cardId;
        // Long.hashCode folds the high and low 32 bits together, so a cardId of 5 adds 5 and a
        // null cardId adds 0.
        int result2 = (result * 31) + (l == null ? 0 : l.hashCode());
        Long l2 = this.businessId;
        return (((result2 * 31) + (l2 == null ? 0 : l2.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixUpdatePaymentMethodRequest(type=");
        sb.append(this.type);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", businessId=");
        sb.append(this.businessId);
        sb.append(", location=");
        return ErrorMessages.finish(sb, this.location, ')');
    }
}
