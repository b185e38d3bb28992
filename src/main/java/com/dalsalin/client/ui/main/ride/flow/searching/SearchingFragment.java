/*
 * Shows the searching screen. The fragment owns one StatusViewModel, reports it through
 * getViewModel, and gives the base fragment a refresh callback that binds that model to the
 * layout's ImageBinding. onViewCreated adds no work here.
 */
package com.dalsalin.client.ui.main.ride.flow.searching;

import android.view.View;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.ImageBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.fragment.BaseFragment;

import presentation.StatusViewModel;
import android.os.Bundle;

public final class SearchingFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return layoutId;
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

    public final int layoutId = R.layout.main__searching_screen;

    public final StatusViewModel viewModel = new StatusViewModel();

    /**
     * The callback is created once and kept, so getRefreshCallback always returns the same
     * instance.
     */
    public final Function0<Unit> viewReadyCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // The cast to StatusViewModel holds because getViewModel returns the viewModel field.
            // A null binding is skipped.
            ImageBinding binding = (ImageBinding) SearchingFragment.this.binding;
            if (binding != null) {
                binding.setViewModel((StatusViewModel) getViewModel());
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public Function0<Unit> getRefreshCallback() {
        return viewReadyCallback;
    }

}
