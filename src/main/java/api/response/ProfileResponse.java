/*
 * Holds a response whose JSON keys account and payment_methods Gson maps onto the two fields
 * through @SerializedName. Only account has a getter; paymentMethods is read just by equals,
 * hashCode and toString, which all treat the pair as one value.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;


import fentetix.UserProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import android.support.v4.media.d_2;

public final class ProfileResponse {

    @SerializedName("account")
    @Expose
    private UserProfile account;

    @SerializedName("payment_methods")
    @Expose
    private PaymentMethods paymentMethods;

    public final UserProfile getAccount() {
        return this.account;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse other = (ProfileResponse) obj;
        // Both fields take part, so two responses with the same account but different payment
        // methods are unequal.
        return h1.c_2.b(this.account, other.account) && h1.c_2.b(this.paymentMethods, other.paymentMethods);
    }

    @Override
    public int hashCode() {
        // A null account or paymentMethods adds 0.
        // Example: account hash 2 and no payment methods gives 2*31 = 62.
        int hashCode = (this.account == null ? 0 : this.account.hashCode()) * 31;
        PaymentMethods paymentMethodsResult = this.paymentMethods;
        return hashCode + (paymentMethodsResult == null ? 0 : paymentMethodsResult.hashCode());
    }

    @Override
    public String toString() {
        // Prints both fields in declaration order; a null field appears as null.
        StringBuilder builder = d_2.a("ProfileResponse(account=");
        builder.append(this.account);
        builder.append(", paymentMethods=");
        builder.append(this.paymentMethods);
        builder.append(')');
        return builder.toString();
    }
}
