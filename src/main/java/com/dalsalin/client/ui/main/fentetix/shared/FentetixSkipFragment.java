/*
 * Shows the skip screen for this flow and watches a MapViewModel loading state through an
 * ObserverDispatcher tied to the view's lifecycle. The refresh callback binds a MapViewModel to
 * the layout's BaseViewModelBinding. getViewModel creates a new MapViewModel on each call rather
 * than holding one in a field.
 */
package com.dalsalin.client.ui.main.fentetix.shared;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.BaseViewModelBinding;

import app.camera.ObserverDispatcher;

import app.ui.BooleanLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mapcluster.MapViewModel;

import app.ui.fragment.BaseFragment;
import android.os.Bundle;

public final class FentetixSkipFragment extends BaseFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.main__fentetix_skip_screen;
    }

    @Override
    public DriverListViewModel getViewModel() {
        return new MapViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is tied to the view lifecycle owner, so delivery follows the view's
        // lifetime rather than the fragment's.
        BooleanLiveData loadingState = ((MapViewModel) getViewModel()).loadingState;
        LifecycleOwner owner = getViewLifecycleOwner();
        loadingState.observe(owner, new ObserverDispatcher(this, 8));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // When the binding is null, nothing is bound and the callback still returns Unit.
                BaseViewModelBinding binding = (BaseViewModelBinding) FentetixSkipFragment.this.binding;
                if (binding != null) {
                    binding.setViewModel((MapViewModel) getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
    }
}
