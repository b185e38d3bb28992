package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;
import com.dalsalin.client.ui.payment.PaymentActivity;

import app.ui.fragment.BaseViewModelActivity;

import no.l_2;

import oo.j_2;

public final class PaymentFlowHandler extends j_2 implements l_2 {

    public final FentetixDetailsFragment fragment;

    public PaymentFlowHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object E(Object obj) {
        // Only a true result opens add-card. The host must be a BaseViewModelActivity, or the cast
        // throws.
        if ((Boolean) obj) {
            PaymentActivity.launchAddCard((BaseViewModelActivity) this.fragment.S0());
        }
        return q_2.a;
    }
}
