/*
 * Zero-argument action that asks the details fragment's view model to run its offer action, then
 * returns q_2.a.
 */
package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import no.a_2;

import oo.j_2;

public final class OfferActionHandler extends j_2 implements a_2 {

    public final FentetixDetailsFragment fragment;

    public OfferActionHandler(FentetixDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        // The view model is fetched through the fragment's static accessor on every call, so the
        // action always reaches the current view model.
        FentetixDetailsFragment.getViewModel(this.fragment).onOfferAction();
        return q_2.a;
    }
}
