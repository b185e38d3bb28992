/*
 * Callback that takes a Boolean; false does nothing. On true it logs MMScanFromSelectAction and
 * then picks a screen. If r_2.U and r_2.e0, applied to BookingUiState.options with a
 * PaymentMethodComparator, yield a non-null entry, PaymentFailedActivity is started from the
 * fragment's host. Otherwise ScanActivity.startScan runs.
 */
package fentetix.select;

import app.analytics.EventTracker;

import androidx.fragment.app.n_2;

import app.booking.state.BookingUiState;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;
import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity;

import do_.r_2;

import java.util.List;

import no.l_2;

import oo.j_2;

import app.payment.PaymentMethodComparator;

public final class ScanFromSelectLambda
extends j_2
implements l_2 {
    public final FentetixSelectFragment fragment;

    public ScanFromSelectLambda(FentetixSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object E(Object object) {
        if (!((Boolean)object).booleanValue()) return q_2.a;
        EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMScanFromSelectAction);
        n_2 host = this.fragment;
        List failedPayments = BookingUiState.options.d();
        Object firstFailed;
        // A null options value skips the payment check and goes straight to scanning.
        if (failedPayments != null) {
            firstFailed = r_2.U(r_2.e0(failedPayments, new PaymentMethodComparator()), 0);
        } else {
            firstFailed = null;
        }
        // An outstanding failed payment has to be settled before scanning
        if (firstFailed != null) {
            PaymentFailedActivity.start((g.e_2)host.S0());
            return q_2.a;
        }
        ScanActivity.startScan(host.S0());
        return q_2.a;
    }
}
