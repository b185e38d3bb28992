/*
 * Holds a payment method under the JSON key payment_method and gives it value semantics based on
 * that field alone.
 */
package app.ride.messages;

import expense.business.PaymentMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePaymentMethod {

    /**
     * No constructor parameter or setter writes this field, so it gets a value only through
     * reflective deserialization such as Gson's, and an instance made with the default constructor
     * keeps it null.
     */
    @Expose
    @SerializedName(value = "payment_method")
    private PaymentMethod paymentMethod;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePaymentMethod)) return false;

        ChangePaymentMethod that = (ChangePaymentMethod) other;

        if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) return false;

        return true;
    }

    public int hashCode() {
        int result = paymentMethod.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangePaymentMethod(paymentMethod=").append(this.paymentMethod).append(')');
        return sb.toString();
    }
}
