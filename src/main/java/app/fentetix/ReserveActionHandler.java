/*
 * Zero-argument action that asks the details fragment's view model to reserve, then returns q_2.a.
 * It is the argument-free counterpart to ReserveHandler.
 */
package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import no.a_2;

import oo.j_2;

public final class ReserveActionHandler extends j_2 implements a_2 {

    public final FentetixDetailsFragment fragment;

    public ReserveActionHandler(FentetixDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        // This call is not guarded by any condition, unlike ReserveHandler, which reserves only on
        // true.
        FentetixDetailsFragment.getViewModel(this.fragment).reserve();
        return q_2.a;
    }
}
