/*
 * No-argument action that ScanToggleObserver's error case passes to showErrorDialog. It sets
 * errorMessage to null before finishing ScanActivity, so the error is not left set when the screen
 * closes.
 */
package app.scan;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import kotlin.jvm.internal.Lambda;

import app.ride.RideStartViewModel;
import kotlin.jvm.functions.Function0;

public final class ScanDismissAction extends Lambda implements Function0 {
    public final ScanActivity activity;

    public ScanDismissAction(final ScanActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Clears the error and closes the screen.
    @Override
    public Object invoke() {
        ((RideStartViewModel) this.activity.getViewModel()).errorMessage.setValue(null);
        this.activity.finish();
        return q_2.a;
    }
}
