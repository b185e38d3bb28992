package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OfferActionHandler extends Lambda implements Function0 {

    public final FentetixDetailsFragment fragment;

    public OfferActionHandler(FentetixDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        // Runs with no argument and forwards straight to the view model's offer action.
        FentetixDetailsFragment.getViewModel(this.fragment).onOfferAction();
        return q_2.a;
    }
}
