/*
 * Callback that holds a select fragment; calling f calls refreshNearby(true) on the fragment's
 * view model, reached through FentetixSelectFragment.getViewModel, and returns q_2.a.
 */
package fentetix.select;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;

import no.a_2;

import oo.j_2;

public final class SetLoadingLambda
extends j_2
implements a_2 {
    public final FentetixSelectFragment fragment;

    public SetLoadingLambda(FentetixSelectFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object f() {
        FentetixSelectFragment.getViewModel(this.fragment).refreshNearby(true);
        return q_2.a;
    }
}
