/*
 * Shows a static top panel by giving BaseFragment a layout, a FlowViewModel created with the
 * fragment, and a refresh action that does nothing. observeData registers no observers, so nothing
 * updates this panel after binding.
 */
package com.dalsalin.client.ui.main.fentetix.flow.active;

import android.view.View;

import com.dalsalin.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

import app.fentetix.active.FlowViewModel;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.BaseFragment;

public final class ReservedTopFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.main__rent_reserved_top_fragment;
    public final FlowViewModel viewModel = new FlowViewModel();
    public final Function0<Unit> bindingAction;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.viewModel;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }

    @Override
    public void observeData() {
    }

    /**
     * bindingAction is final, so it is set here to the shared ReservedTopFragmentAction.INSTANCE,
     * whose invoke only returns Unit.
     */
    public ReservedTopFragment() {
        Function0 defaultAction;
        defaultAction = ReservedTopFragmentAction.INSTANCE;
        this.bindingAction = defaultAction;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
