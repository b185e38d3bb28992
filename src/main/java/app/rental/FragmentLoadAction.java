/*
 * Wraps the request-invoice call as a zero-argument function. When invoked, it asks the fragment's
 * view model, cast to BaseHistoryViewModel, to request an invoice, then returns Unit.
 */
package app.rental;

import app.history.BaseHistoryViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentLoadAction extends Lambda implements Function0 {
    public FragmentLoadAction(BaseDetailsListFragment<BaseHistoryViewModel> baseDetailsListFragment) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        this.fragment = baseDetailsListFragment;
    }

    @Override // no.Function0
    public Object invoke() {
        BaseDetailsListFragment baseDetailsListFragment = this.fragment;
        int initialValue = BaseDetailsListFragment.INITIAL_VALUE;
        ((BaseHistoryViewModel) baseDetailsListFragment.getViewModel()).requestInvoice();
        return Unit.INSTANCE;
    }

    public final BaseDetailsListFragment<BaseHistoryViewModel> fragment;
}
