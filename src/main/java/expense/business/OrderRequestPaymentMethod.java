/*
 * An immutable, Gson-annotated payment method value made of a PaymentMethodType, a card id, an
 * optional name and icon, and an optional nested BusinessRef. BusinessRef adds a business id, a
 * passenger count, an optional cost center id and an optional ExpenseCode. Both classes compare
 * and hash field by field. The nested ExpenseCode adds only its code, so references that differ
 * only in expense-code description are equal.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import checks.Checks;
import android.support.v4.media.d_2;

public final class OrderRequestPaymentMethod {

    @Expose
    @SerializedName("type")
    private final PaymentMethod.PaymentMethodType type;

    @Expose
    @SerializedName("card_id")
    private final long cardId;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("icon")
    private final String icon;

    /**
     * May be null; equals and hashCode accept that, and hashCode counts it as 0.
     */
    @Expose
    @SerializedName("business")
    private final BusinessRef business;

    /**
     * Only type is passed to Checks.checkParameterNotNull; name, icon and businessRef may be null.
     */
    public OrderRequestPaymentMethod(PaymentMethod.PaymentMethodType type, long cardId,
            String name, String icon, BusinessRef businessRef) {
        Checks.checkParameterNotNull(type, "type");
        this.type = type;
        this.cardId = cardId;
        this.name = name;
        this.icon = icon;
        this.business = businessRef;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRequestPaymentMethod)) {
            return false;
        }
        OrderRequestPaymentMethod orderRequestPaymentMethod = (OrderRequestPaymentMethod) other;
        // type is compared by enum identity, and cardId as a primitive long.
        if (this.type != orderRequestPaymentMethod.type) {
            return false;
        }
        if (this.cardId != orderRequestPaymentMethod.cardId) {
            return false;
        }
        if (!Checks.areEqual(this.name, orderRequestPaymentMethod.name)) {
            return false;
        }
        if (!Checks.areEqual(this.icon, orderRequestPaymentMethod.icon)) {
            return false;
        }
        return Checks.areEqual(this.business, orderRequestPaymentMethod.business);
    }

    public int hashCode() {
        // type is the only reference dereferenced without a guard, so hashCode needs a non-null
        // type, which the constructor checks. name, icon and business add 0 when they are null.
        int withName =
                (((this.type.hashCode() * 31) + Long.hashCode(this.cardId)) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int withIcon = (withName + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        BusinessRef businessRef = this.business;
        return withIcon + (businessRef != null ? businessRef.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = d_2.a("OrderRequestPaymentMethod(type=");
        builder.append(this.type);
        builder.append(", cardId=");
        builder.append(this.cardId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", business=");
        builder.append(this.business);
        builder.append(')');
        return builder.toString();
    }

    /**
     * A nested value serialized under the business key: a business id, a passenger count, and an
     * optional cost center id and expense code, all fixed at construction.
     */
    public static final class BusinessRef {

        @Expose
        @SerializedName("business_id")
        private final long businessId;

        @Expose
        @SerializedName("passenger_count")
        private final int passengerCount;

        /**
         * This is a Long rather than a long, so an absent cost center can be represented as null
         * rather than 0.
         */
        @Expose
        @SerializedName("cost_center_id")
        private final Long costCenterId;

        /**
         * Serialized under expense_code as a nested ExpenseCode object with its id, code and
         * description keys.
         */
        @Expose
        @SerializedName("expense_code")
        private final ExpenseCode expenseCode;

        public BusinessRef(long businessId, int passengerCount, Long costCenterId, ExpenseCode expenseCode) {
            this.businessId = businessId;
            this.passengerCount = passengerCount;
            this.costCenterId = costCenterId;
            this.expenseCode = expenseCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BusinessRef)) {
                return false;
            }
            BusinessRef businessRef = (BusinessRef) other;
            if (this.businessId != businessRef.businessId) {
                return false;
            }
            if (this.passengerCount != businessRef.passengerCount) {
                return false;
            }
            if (!Checks.areEqual(this.costCenterId, businessRef.costCenterId)) {
                return false;
            }
            // ExpenseCode.equals looks at code only, so refs that differ just in the expense
            // code's description or id compare equal.
            return Checks.areEqual(this.expenseCode, businessRef.expenseCode);
        }

        public int hashCode() {
            // For example, businessId 7 and passengerCount 2 give (7*31 + 2)*31 = 6789 before the
            // nullable fields are added.
            int result =
                    ((Long.hashCode(this.businessId) * 31) + this.passengerCount) * 31;
            Long costCenterId = this.costCenterId;
            int withCostCenter = (result + (costCenterId == null ? 0 : costCenterId.hashCode())) * 31;
            ExpenseCode expenseCode = this.expenseCode;
            return withCostCenter + (expenseCode != null ? expenseCode.hashCode() : 0);
        }

        public String toString() {
            // The printed label is Business, not BusinessRef.
            StringBuilder builder = d_2.a("Business(businessId=");
            builder.append(this.businessId);
            builder.append(", passengerCount=");
            builder.append(this.passengerCount);
            builder.append(", costCenterId=");
            builder.append(this.costCenterId);
            builder.append(", expenseCode=");
            builder.append(this.expenseCode);
            builder.append(')');
            return builder.toString();
        }
    }
}
