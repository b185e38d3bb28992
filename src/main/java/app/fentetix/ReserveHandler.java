/*
 * Callback taking a boolean. When it is true, it logs the reserve-from-details analytics event and
 * then asks the fragment's view model to reserve. It always returns q_2.a.
 */
package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import app.analytics.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReserveHandler extends Lambda implements Function1 {

    public final FentetixDetailsFragment fragment;

    public ReserveHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            // The event is tracked before reserve is called, so it is logged even if reserving
            // later fails.
            EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMReserveFromDetailsAction);
            FentetixDetailsFragment.getViewModel(this.fragment).reserve();
        }
        return q_2.a;
    }
}
