/*
 * Holds a payment type string and an optional card id, serialized under the keys type and card_id,
 * with value equality, hashing and toString over both fields.
 */
package api.request;

import android.support.v4.media.d_2;

import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ChangeOrderPaymentMethodRequest extends BaseRequest {

    @Expose
    @SerializedName("card_id")
    private final Long cardId;

    @Expose
    @SerializedName("type")
    private final String type;

    public ChangeOrderPaymentMethodRequest(String type, Long cardId) {
        c_2.h(type, "type");
        this.type = type;
        // cardId may be null; equals, hashCode and toString all accept that.
        this.cardId = cardId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeOrderPaymentMethodRequest)) {
            return false;
        }
        ChangeOrderPaymentMethodRequest changeOrderPaymentMethodRequest = (ChangeOrderPaymentMethodRequest) obj;
        if (!c_2.b(this.type, changeOrderPaymentMethodRequest.type)) {
            return false;
        }
        return c_2.b(this.cardId, changeOrderPaymentMethodRequest.cardId);
    }

    public int hashCode() {
        // type is dereferenced directly, so hashing needs it non-null; e.g. type "card" with a
        // null cardId gives "card".hashCode() * 31 + 0.
        int hash = this.type.hashCode() * 31;
        Long cardId = this.cardId;
        return hash + (cardId == null ? 0 : cardId.hashCode());
    }

    public String toString() {
        StringBuilder sb = d_2.a("ChangeOrderPaymentMethodRequest(type=");
        sb.append(this.type);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(')');
        return sb.toString();
    }
}
