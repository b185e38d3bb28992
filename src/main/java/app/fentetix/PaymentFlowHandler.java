/*
 * Callback taking a boolean. When it is true, it opens the add-card screen from the fragment's
 * host activity, cast to BaseViewModelActivity. It always returns q_2.a.
 */
package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;
import com.dalsalin.client.ui.payment.PaymentActivity;

import app.ui.fragment.BaseViewModelActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaymentFlowHandler extends Lambda implements Function1 {

    public final FentetixDetailsFragment fragment;

    public PaymentFlowHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A false or null-free Boolean skips the launch; a null argument throws while unboxing.
        if ((Boolean) obj) {
            PaymentActivity.launchAddCard((BaseViewModelActivity) this.fragment.S0());
        }
        return q_2.a;
    }
}
