/*
 * Hosts the how-to-ride screen as a fragment. It owns one HowToRideViewModel, reports it through
 * getViewModel, and gives the base fragment a refresh callback that sets that model as the item of
 * an ItemBinding. onViewCreated does no work of its own here.
 */
package com.dalsalin.client.ui.main.fentetix.options.how_to_ride;

import android.view.View;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.ItemBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tutorial.HowToRideViewModel;

import app.ui.fragment.BaseFragment;
import android.os.Bundle;

public final class HowToRideFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.main__how_to_ride_screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final HowToRideViewModel viewModel = new HowToRideViewModel();

    @Override
    public Function0<Unit> getRefreshCallback() {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Both casts hold because getViewModel returns the viewModel field below. When the
                // binding is null, the callback does nothing and still returns Unit.
                ItemBinding binding = (ItemBinding) HowToRideFragment.this.binding;
                if (binding != null) {
                    binding.setItem((HowToRideViewModel) getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
    }
}
