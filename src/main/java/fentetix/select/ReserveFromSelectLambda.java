/*
 * Callback that takes a Boolean. On true it logs MMReserveFromSelectAction and asks the fragment's
 * view model to ensureNearbyLoaded; on false it returns q_2.a with no effect.
 */
package fentetix.select;

import app.analytics.EventTracker;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;

import no.l_2;

import oo.j_2;

public final class ReserveFromSelectLambda
extends j_2
implements l_2 {
    public final FentetixSelectFragment fragment;

    public ReserveFromSelectLambda(FentetixSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object E(Object object) {
        // A null or non-Boolean argument makes this cast throw.
        if (!((Boolean)object).booleanValue()) return q_2.a;
        EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMReserveFromSelectAction);
        FentetixSelectFragment.getViewModel(this.fragment).ensureNearbyLoaded();
        return q_2.a;
    }
}
