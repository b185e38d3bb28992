/*
 * Shows the reservation-canceled screen by binding a RideInfoViewModel into SummaryBinding. The
 * refresh action and observeData both cast getViewModel back to RideInfoViewModel, and observeData
 * passes its priorityEvents to ObserverDispatcher(this, 7) for the view's lifetime.
 */
package com.dalsalin.client.ui.main.fentetix.flow.canceled;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ride2.RideInfoViewModel;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.BaseViewModel;
import app.camera.ObserverDispatcher;
import app.databinding.SummaryBinding;

public final class FentetixCanceledFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int getLayoutResId() {
        return R.layout.main__fentetix_reservation_canceled_screen;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Unlike the other screens, this returns a new RideInfoViewModel on every call instead of
        // a field, so each call yields a distinct object.
        return new RideInfoViewModel();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        // A new action object is built on each call; it sets nothing when the binding is still
        // null.
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FentetixCanceledFragment $this$binding_u24lambda_u2d0 = FentetixCanceledFragment.this;
                int i = FentetixCanceledFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding = $this$binding_u24lambda_u2d0.binding;
                SummaryBinding summaryBinding = (SummaryBinding) viewDataBinding;
                if (summaryBinding != null) {
                    // The cast throws ClassCastException if getViewModel is not the
                    // RideInfoViewModel from createViewModel.
                    summaryBinding.setViewModel((RideInfoViewModel) $this$binding_u24lambda_u2d0.getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public View getContentView() {
        ViewDataBinding viewDataBinding = this.binding;
        SummaryBinding summaryBinding = (SummaryBinding) viewDataBinding;
        if (summaryBinding == null) {
            return null;
        }
        return summaryBinding.container;
    }

    @Override
    public void observeData() {
        // Bound to the view's lifecycle owner, so the observer is removed when the view is
        // destroyed.
        BooleanLiveData observe = ((RideInfoViewModel) getViewModel()).priorityEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        observe.observe(viewLifecycleOwner, new ObserverDispatcher(this, 7));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
