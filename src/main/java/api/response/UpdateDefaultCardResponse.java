/*
 * Gson reads a type string and boxed card_id and business_id values into this response, exposed
 * through getters, with equals, hashCode and toString over the three fields in declaration order.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UpdateDefaultCardResponse extends ApiResponse {

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Boxed Long, so an absent id stays null rather than 0; callers unboxing getCardId or
     * getBusinessId must check for null first.
     */
    @SerializedName("card_id")
    @Expose
    private Long cardId;

    @SerializedName("business_id")
    @Expose
    private Long businessId;

    public final Long getBusinessId() {
        return this.businessId;
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDefaultCardResponse)) {
            return false;
        }
        UpdateDefaultCardResponse other = (UpdateDefaultCardResponse) obj;
        if (!h1.c_2.b(this.type, other.type)) {
            return false;
        }
        if (!h1.c_2.b(this.cardId, other.cardId)) {
            return false;
        }
        return h1.c_2.b(this.businessId, other.businessId);
    }

    @Override
    public int hashCode() {
        // type must be non-null; null ids add 0. Example: type a (hash 97), cardId 5, no
        // businessId gives (97*31 + 5)*31 + 0 = 93372.
        int hashCode = this.type.hashCode() * 31;
        Long card = this.cardId;
        int businessHash = 0;
        int hashCode2 = (hashCode + (card == null ? 0 : card.hashCode())) * 31;
        Long business = this.businessId;
        if (business != null) {
            businessHash = business.hashCode();
        }
        return hashCode2 + businessHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.a("UpdateDefaultCardResponse(type=");
        builder.append(this.type);
        builder.append(", cardId=");
        builder.append(this.cardId);
        builder.append(", businessId=");
        builder.append(this.businessId);
        builder.append(')');
        return builder.toString();
    }
}
