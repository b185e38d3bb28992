package app.scan;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import oo.j_2;

import app.ride.RideStartViewModel;

/**
 * Passed to the confirmation dialog in ScanActivityObserver.
 */
public final class ScanResetAction extends j_2 implements no.a_2 {
    public final ScanActivity activity;

    public ScanResetAction(final ScanActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Clears the pending confirmation and starts the ride as confirmed.
    @Override
    public Object f() {
        ((RideStartViewModel) this.activity.getViewModel()).reservationResult.l(null);
        // No code is passed here, unlike ManualCodeInsertAction, which passes the entered code.
        RideStartViewModel.startRide$default((RideStartViewModel) this.activity.getViewModel(), null, Boolean.TRUE, 1);
        return q_2.a;
    }
}
