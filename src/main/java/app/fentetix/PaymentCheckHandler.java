/*
 * Callback taking a boolean. On true, it either sends the user to settle a failed payment or
 * starts a scan. It reads the current failed-payment list from BookingUiState, ordered by
 * PaymentMethodComparator, and looks up the entry at index 0 through r_2. On false it does
 * nothing, and it always returns q_2.a.
 */
package app.fentetix;

import androidx.fragment.app.n_2;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;
import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity;

import do_.r_2;

import app.booking.state.BookingUiState;

import app.payment.PaymentMethodComparator;

import expense.business.FailedPayment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import g.e_2;

public final class PaymentCheckHandler extends Lambda implements Function1 {

    public final FentetixDetailsFragment fragment;

    public PaymentCheckHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            n_2 host = this.fragment;
            // The value may be null, for example before anything has been posted. In that case no
            // failed payment is found and the scan opens.
            List list = BookingUiState.failedPayments.getValue();
            // An outstanding failed payment has to be settled before scanning
            FailedPayment failedPayment =
                    list == null
                    ? null
                    : (FailedPayment) r_2.U(
                            r_2.e0(
                                    list,
                                    new PaymentMethodComparator<>()
                            ),
                            0
                    );
            // A non-null failed payment opens PaymentFailedActivity, with the host activity cast
            // to e_2. Otherwise ScanActivity starts a scan from the same activity.
            if ((failedPayment == null ? Boolean.FALSE : Boolean.TRUE).booleanValue()) {
                PaymentFailedActivity.start((e_2) host.S0());
            } else {
                ScanActivity.startScan(host.S0());
            }
        }
        return q_2.a;
    }
}
