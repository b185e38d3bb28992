package app.fentetix;

import co.q_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReserveActionHandler extends Lambda implements Function0 {

    public final FentetixDetailsFragment fragment;

    public ReserveActionHandler(FentetixDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        // Unlike ReserveHandler, this always reserves and records no analytics event.
        FentetixDetailsFragment.getViewModel(this.fragment).reserve();
        return q_2.a;
    }
}
