/*
 * Pairs a fleet offer with a payment method, read from the JSON keys fleet and payment_method.
 * equals, hashCode and toString use both fields, in that order.
 */
package app.booking3;

import expense.business.PaymentMethod;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class XSell {

    @Expose
    @SerializedName("fleet")
    private FleetOffer fleet;

    @Expose
    @SerializedName("payment_method")
    private PaymentMethod paymentMethod;


    public final FleetOffer getFleet() {
        return fleet;
    }

    public final PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
    

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof XSell)) {
            return false;
        }
        XSell xSell = (XSell) object;
        // The fleet is compared with FleetOffer's equals, which matches by type. Two XSell values
        // with the same fleet type and payment method are therefore equal even if the offers'
        // other fields differ.
        if (!h1.c_2.b(fleet, xSell.fleet)) {
            return false;
        }
        if (!h1.c_2.b(paymentMethod, xSell.paymentMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes fleet*31 + paymentMethod, calling hashCode on both fields without a null check.
        // It therefore needs both keys present in the parsed JSON.
        return paymentMethod.hashCode() + (fleet.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("XSell(fleet=");
        sb.append(fleet);
        sb.append(", paymentMethod=");
        sb.append(paymentMethod);
        sb.append(')');
        return sb.toString();
    }
}
