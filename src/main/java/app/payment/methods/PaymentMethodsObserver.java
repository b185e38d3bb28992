/*
 * Observer whose type number decides what each change does for the payment methods fragment. Types
 * 0 and 1 call fragment.getAdapter().a_5.b() on any new value, and every other type does so only
 * while PaymentStore's isSubscription is not TRUE. The value is cast to RideMode for type 0 and to
 * PaymentMethod otherwise, so a value of another type throws ClassCastException.
 */
package app.payment.methods;

import androidx.lifecycle.Observer;

import app.booking.state.PaymentStore;
import app.databinding.RecordsListBinding;
import com.dalsalin.client.ui.payment.methods.PaymentMethodsFragment;
import expense.business.PaymentMethod;
import intrinsics.Intrinsics;

public final class PaymentMethodsObserver implements Observer {

    /**
     * Selects the branch in onChanged; every value other than 0 and 1 takes the default branch.
     */
    public final int type;
    public final PaymentMethodsFragment fragment;

    public PaymentMethodsObserver(PaymentMethodsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                PaymentMethodsFragment fragment = this.fragment;
                RideMode mode = (RideMode) obj;
                int i = PaymentMethodsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAdapter().a_5.b();
                return;
            }
            case 1: {
                PaymentMethodsFragment fragment = this.fragment;
                PaymentMethod it = (PaymentMethod) obj;
                int i = PaymentMethodsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecordsListBinding binding = (RecordsListBinding) fragment.binding;
                fragment.getAdapter().a_5.b();
                return;
            }
            default: {
                PaymentMethodsFragment fragment = this.fragment;
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                int i = PaymentMethodsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentStore paymentStore = PaymentStore.instance;
                // Compared with Boolean.TRUE through areEqual, so a null isSubscription also
                // counts as no subscription and the call goes ahead.
                if (!Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), Boolean.TRUE)) {
                    fragment.getAdapter().a_5.b();
                }
                return;
            }
        }
    }
}
