package com.dalsalin.client.ui.main.shared.empty;

import android.view.View;

import base.DefaultModel;

import co.q_2;

import core.DriverListViewModel;

import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import no.a_2;

/**
 * Placeholder screen with a fixed layout and a DefaultModel. Retry does nothing, and no state is
 * observed.
 */
public class EmptyScreen extends BaseFragment {
    public Map<Integer, View> viewCache28 = new LinkedHashMap();
    public final int layoutId;
    public final DefaultModel viewModel;
    public final a_2<q_2> retryAction;

    public EmptyScreen() {
        // Required empty public constructor
        super();
        layoutId = com.dalsalin.client.R.layout.main__empty;
        viewModel = new DefaultModel();
        // Retry is the package's do-nothing action, so a retry here has no effect.
        retryAction = NoOpAction.instance;
    }

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public a_2<q_2> getRetryAction() {
        return retryAction;
    }

    @Override
    public void clearViewCache() {
        viewCache28.clear();
    }

    /**
     * Nothing to observe: the placeholder shows only its layout.
     */
    @Override
    public void observeState() {
    }
}
