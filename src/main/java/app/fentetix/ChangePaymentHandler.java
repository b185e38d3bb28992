/*
 * Callback taking a boolean. When it is true, it logs the change-payment analytics event and opens
 * the payment methods screen from the fragment's host activity. When it is false, nothing happens.
 * It always returns q_2.a.
 */
package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;
import com.dalsalin.client.ui.payment.PaymentActivity;

import app.analytics.EventTracker;

import app.ui.fragment.BaseViewModelActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePaymentHandler extends Lambda implements Function1 {

    public final FentetixDetailsFragment fragment;

    public ChangePaymentHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to Boolean and unboxing means a null or non-Boolean argument throws here.
        if ((Boolean) obj) {
            EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMChangePaymentAction);
            // The result of S0 is cast to BaseViewModelActivity, so the host must be one.
            PaymentActivity.launchPaymentMethods(((BaseViewModelActivity) this.fragment.S0()));
        }
        return q_2.a;
    }
}
