/*
 * Records a chosen fleet type and payment method under the JSON keys fleet_type and
 * payment_method, as a pair with final fields and value equality.
 */
package app.ride.messages;

import expense.business.PaymentMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class XSellDecision {

    @Expose
    @SerializedName(value = "fleet_type")
    private final String fleetType;

    @Expose
    @SerializedName(value = "payment_method")
    private final PaymentMethod paymentMethod;

    /**
     * Both arguments are stored as given; the constructor neither checks nor copies them.
     */
    public XSellDecision(String fleetType, PaymentMethod paymentMethod) {
        this.fleetType = fleetType;
        this.paymentMethod = paymentMethod;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XSellDecision)) return false;

        XSellDecision that = (XSellDecision) other;

        if (!Intrinsics.areEqual(this.fleetType, that.fleetType)) return false;

        // Payment methods are compared through a null-tolerant check that calls their own equals,
        // so the result depends on how PaymentMethod defines equality.
        if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) return false;

        return true;
    }

    public int hashCode() {
        int result = fleetType.hashCode();
        // The fleet type is hashed first and weighted by 31, the same order in which equals checks
        // the fields.
        result = 31 * result + paymentMethod.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XSellDecision(fleetType=")
                .append(this.fleetType)
                .append(", paymentMethod=")
                .append(this.paymentMethod)
                .append(')');
        return sb.toString();
    }
}
