/*
 * Builds an expense-code lookup for one business, sent under business_id and q. The one-argument
 * constructor passes through to the three-argument one, which throws on a null business id and
 * sets query to null. Equality and hashing therefore depend in effect on businessId alone. equals,
 * hashCode and toString list businessId before query.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class GetExpenseCodesRequest extends BaseRequest {
    @Expose
    @SerializedName("business_id")
    private final String businessId;
    @Expose
    @SerializedName("q")
    private final String query;

    public GetExpenseCodesRequest(String businessId) {
        // Supplies a null query and 2 for mask, so the businessId check is done only by the full
        // constructor.
        this(businessId, null, 2);
    }

    public GetExpenseCodesRequest(String businessId, String query, int mask) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        this.businessId = businessId;
        // The query is never sent; the passed value is ignored.
        this.query = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetExpenseCodesRequest)) {
            return false;
        }
        GetExpenseCodesRequest other = (GetExpenseCodesRequest) o;
        if (!Intrinsics.areEqual(this.businessId, other.businessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.businessId.hashCode();
        String str = this.query;
        // Because query is null on every instance, this equals businessId.hashCode() * 31; for
        // business id "a" that is 3007.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("GetExpenseCodesRequest(businessId=").append(this.businessId)
                .append(", query="), this.query, ')');
    }
}
