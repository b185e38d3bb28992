/*
 * One-argument callback that ScanActivityObserver hands to CodeDialogShowListener for the
 * manual-entry dialog. Its argument must be a String, since it is cast to one and passed as the
 * first startRide argument. It returns q_2.a.
 */
package app.scan;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.analytics.EventTracker;

import app.ride.RideStartViewModel;

public final class ManualCodeInsertAction extends Lambda implements Function1 {
    public final ScanActivity activity;

    public ManualCodeInsertAction(final ScanActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Tracks the manual entry and starts a ride with the entered code.
    @Override
    public Object invoke(final Object o) {
        final String s = (String) o;
        EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMManualInsertCodeAction);
        RideStartViewModel.startRide$default((RideStartViewModel) this.activity.getViewModel(), s, null, 2);
        return q_2.a;
    }
}
