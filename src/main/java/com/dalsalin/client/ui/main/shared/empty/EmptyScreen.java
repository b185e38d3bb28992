/*
 * A blank placeholder screen for the base fragment: a fixed empty layout, a DefaultModel made once
 * per instance, and the package's shared NoOpAction as the refresh callback, so a refresh does
 * nothing. observeState is empty, so no state is watched. EmptyScreenTop and EmptyScreenBottom
 * extend it and override only clearViewCache.
 */
package com.dalsalin.client.ui.main.shared.empty;

import android.view.View;

import base.DefaultModel;

import co.q_2;
import kotlin.Unit;

import lm.DriverListViewModel;

import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class EmptyScreen extends BaseFragment {
    /**
     * Subclasses declare their own maps and override clearViewCache, so clearing through a
     * subclass leaves this map untouched.
     */
    public Map<Integer, View> viewCache28 = new LinkedHashMap();
    public final int layoutId;
    public final DefaultModel viewModel;
    public final Function0<Unit> retryAction;

    public EmptyScreen() {
        // Required empty public constructor
        super();
        layoutId = com.dalsalin.client.R.layout.main__empty;
        viewModel = new DefaultModel();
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
        viewCache28.clear();
    }

    @Override
    public void observeState() {
    }
}
