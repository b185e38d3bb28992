package api.response;

import android.support.v4.media.d_2;
import fentetix.UserProfile;
import qe.a_2;
import qe.c_2;

/**
 * Holds an account and its payment methods; both fields decide equality and hash.
 */
public final class ProfileResponse {

    @c_2("account")
    @a_2
    private UserProfile account;

    @c_2("payment_methods")
    @a_2
    private PaymentMethodsResult paymentMethods;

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
        return h1.c_2.b(this.account, other.account) && h1.c_2.b(this.paymentMethods, other.paymentMethods);
    }

    @Override
    public int hashCode() {
        // account is hashed without a null check and must be set; a null paymentMethods adds 0.
        // Example: account hash 2 and no payment methods gives 2*31 = 62.
        int hashCode = this.account.hashCode() * 31;
        PaymentMethodsResult paymentMethodsResult = this.paymentMethods;
        return hashCode + (paymentMethodsResult == null ? 0 : paymentMethodsResult.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.a("ProfileResponse(account=");
        builder.append(this.account);
        builder.append(", paymentMethods=");
        builder.append(this.paymentMethods);
        builder.append(')');
        return builder.toString();
    }
}
