package app.scan;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import oo.j_2;

import app.ride.RideStartViewModel;

/**
 * Passed to the error dialog in ScanToggleObserver.
 */
public final class ScanDismissAction extends j_2 implements no.a_2 {
    public final ScanActivity activity;

    public ScanDismissAction(final ScanActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Clears the error and closes the screen.
    @Override
    public Object f() {
        ((RideStartViewModel) this.activity.getViewModel()).errorMessage.l(null);
        // The screen closes only after the stored error has been reset.
        this.activity.finish();
        return q_2.a;
    }
}
