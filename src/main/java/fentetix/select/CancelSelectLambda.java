/*
 * Callback that holds a select fragment; calling f gets that fragment's view model through
 * FentetixSelectFragment.getViewModel, calls ensureNearbyLoaded on it, then returns q_2.a.
 */
package fentetix.select;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;

import no.a_2;

import oo.j_2;

public final class CancelSelectLambda
extends j_2
implements a_2 {
    public final FentetixSelectFragment fragment;

    public CancelSelectLambda(FentetixSelectFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object f() {
        FentetixSelectFragment.getViewModel(this.fragment).ensureNearbyLoaded();
        return q_2.a;
    }
}
