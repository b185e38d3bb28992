/*
 * Zero-argument Kotlin function that, when invoked, writes TRUE into the view model's
 * waitingTimeSource and returns Unit; it assigns TRUE on every call instead of flipping the
 * current value.
 */
package app.cancelride;

import kotlin.Unit;

import com.dalsalin.client.ui.main.ride.options.cancel_ride.CancelRideFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Sets the first flag of the cancel ride view model.
 */
public final class ToggleFirstFlagAction extends Lambda implements Function0 {
    public final CancelRideFragment fragment;

    public ToggleFirstFlagAction(CancelRideFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CancelRideFragment cancelRideFragment = fragment;
        CancelRideFragment.requireViewModel(cancelRideFragment).waitingTimeSource.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
