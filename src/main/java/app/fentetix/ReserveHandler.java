package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import app.analytics.EventTracker;

import no.l_2;

import oo.j_2;

public final class ReserveHandler extends j_2 implements l_2 {

    public final FentetixDetailsFragment fragment;

    public ReserveHandler(FentetixDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object E(Object obj) {
        // Only a true result acts: the analytics event is recorded first, then the view model is
        // asked to reserve.
        if ((Boolean) obj) {
            EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMReserveFromDetailsAction);
            FentetixDetailsFragment.getViewModel(this.fragment).reserve();
        }
        return q_2.a;
    }
}
