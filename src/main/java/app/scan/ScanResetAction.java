/*
 * No-argument action passed to the MessageDialog that ScanActivityObserver shows for a
 * confirmation. It sets reservationResult to null first, then calls startRide with a null code and
 * Boolean.TRUE as the second argument, and returns q_2.a.
 */
package app.scan;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import kotlin.jvm.internal.Lambda;

import app.ride.RideStartViewModel;
import kotlin.jvm.functions.Function0;

public final class ScanResetAction extends Lambda implements Function0 {
    public final ScanActivity activity;

    public ScanResetAction(final ScanActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Clears the pending confirmation and starts the ride as confirmed.
    @Override
    public Object invoke() {
        ((RideStartViewModel) this.activity.getViewModel()).reservationResult.setValue(null);
        RideStartViewModel.startRide$default((RideStartViewModel) this.activity.getViewModel(), null, Boolean.TRUE, 1);
        return q_2.a;
    }
}
