/*
 * Holds an optional card id, an optional business id and a type string under card_id, business_id
 * and type, with equality, hashing and toString over all three in that order.
 */
package api.request;

import android.support.v4.media.d_2;

import runtime.ErrorMessages;
import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UpdateDefaultPaymentMethodRequest extends BaseRequest {

    @Expose
    @SerializedName("business_id")
    private final Long businessId;

    @Expose
    @SerializedName("card_id")
    private final Long cardId;

    @Expose
    @SerializedName("type")
    private final String type;

    /**
     * Arguments come as cardId, businessId, type, unlike ChangeOrderPaymentMethodRequest where
     * type comes first.
     */
    public UpdateDefaultPaymentMethodRequest(Long cardId, Long businessId, String type) {
        c_2.h(type, "type");
        this.cardId = cardId;
        this.businessId = businessId;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDefaultPaymentMethodRequest)) {
            return false;
        }
        UpdateDefaultPaymentMethodRequest updateDefaultPaymentMethodRequest = (UpdateDefaultPaymentMethodRequest) obj;
        if (!c_2.b(this.cardId, updateDefaultPaymentMethodRequest.cardId)) {
            return false;
        }
        if (!c_2.b(this.businessId, updateDefaultPaymentMethodRequest.businessId)) {
            return false;
        }
        return c_2.b(this.type, updateDefaultPaymentMethodRequest.type);
    }

    public int hashCode() {
        Long cardId = this.cardId;
        int hash = (cardId == null ? 0 : cardId.hashCode()) * 31;
        Long businessId = this.businessId;
        // Null ids contribute 0 and type is dereferenced directly; e.g. cardId 7, businessId null
        // and type "t" give (7 * 31 + 0) * 31 + 116 = 6843.
        return ((hash + (businessId != null ? businessId.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    public String toString() {
        StringBuilder sb = d_2.a("UpdateDefaultPaymentMethodRequest(cardId=");
        sb.append(this.cardId);
        sb.append(", businessId=");
        sb.append(this.businessId);
        sb.append(", type=");
        return ErrorMessages.finish(sb, this.type, ')');
    }
}
