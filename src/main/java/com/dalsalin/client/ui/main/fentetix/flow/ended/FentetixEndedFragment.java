/*
 * Binds one SummaryViewModel, created with the fragment and returned by createViewModel, into
 * ListItemBinding4 through the refresh action. observeData hands the model's statusLiveData to
 * CaseObserver(this, 7) for the life of the view. getContentView exposes rootLayout once the
 * binding exists.
 */
package com.dalsalin.client.ui.main.fentetix.flow.ended;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListItemBinding4;

import java.util.LinkedHashMap;
import java.util.Map;

import app.fentetix.summary.SummaryViewModel;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.CaseObserver;

/**
 * Screen shown after a fentetix trip ends, bound to a SummaryViewModel.
 */
public final class FentetixEndedFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.main__fentetix_ended_screen;
    /**
     * Held in a field, so createViewModel returns this same object each time and the casts in
     * bindingAction and observeData succeed.
     */
    public final SummaryViewModel viewModel = new SummaryViewModel();
    /**
     * Sets nothing while the binding is null; a binding of another type would fail the
     * ListItemBinding4 cast.
     */
    public final Function0<Unit> bindingAction = (Function0) new Function0<Unit>() {
        @Override
        public Unit invoke() {
            FentetixEndedFragment $this$binding_u24lambda_u2d0 = FentetixEndedFragment.this;
            int i = FentetixEndedFragment.DEFAULT_INDEX;
            ViewDataBinding viewDataBinding = $this$binding_u24lambda_u2d0.binding;
            ListItemBinding4 listItemBinding4 = (ListItemBinding4) viewDataBinding;
            if (listItemBinding4 != null) {
                listItemBinding4.setViewModel((SummaryViewModel) $this$binding_u24lambda_u2d0.getViewModel());
            }
            return Unit.INSTANCE;
        }
    };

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
    public View getContentView() {
        ViewDataBinding viewDataBinding = this.binding;
        ListItemBinding4 listItemBinding4 = (ListItemBinding4) viewDataBinding;
        if (listItemBinding4 == null) {
            return null;
        }
        // Null is returned above until the binding exists.
        return listItemBinding4.rootLayout;
    }

    @Override
    public void observeData() {
        // Tied to the view's lifecycle owner, so a recreated view registers a new observer rather
        // than adding a second one to the old view.
        BooleanLiveData observe = ((SummaryViewModel) getViewModel()).statusLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        observe.observe(viewLifecycleOwner, new CaseObserver(this, 7));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
