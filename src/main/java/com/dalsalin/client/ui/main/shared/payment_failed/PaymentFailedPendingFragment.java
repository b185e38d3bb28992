/*
 * A static pending screen in the payment-failed flow: a fixed layout, a PaymentFailedViewModel
 * built with no failed payment, and the package's NoOpAction as a refresh callback that does
 * nothing. observeState is empty, so nothing here reacts to state changes.
 */
package com.dalsalin.client.ui.main.shared.payment_failed;

import android.view.View;

import co.q_2;
import kotlin.Unit;

import lm.DriverListViewModel;

import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.paymentfailed.PaymentFailedViewModel;

public final class PaymentFailedPendingFragment extends BaseFragment {
    public Map<Integer, View> viewCache33 = new LinkedHashMap();
    public final int layoutId;
    public final PaymentFailedViewModel viewModel;
    public final Function0<Unit> retryAction;

    public PaymentFailedPendingFragment() {
        // Required empty public constructor
        super();
        layoutId = com.dalsalin.client.R.layout.payment_failed__pending_screen;
        // Built directly with null rather than from navigation arguments, so this screen never
        // reads a Bundle.
        viewModel = new PaymentFailedViewModel(null);
        retryAction = NoOpAction.instance;
    }

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return retryAction;
    }

    @Override
    public void clearViewCache() {
        viewCache33.clear();
    }

    @Override
    public void observeState() {
    }
}
