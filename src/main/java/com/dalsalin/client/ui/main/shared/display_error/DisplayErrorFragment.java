/*
 * Supplies an error screen to the base fragment: a fixed layout id, an ItemViewModel created once
 * per fragment instance, and a refresh callback that puts that model into the TitleValueBinding
 * when a binding exists. A back press becomes a BackAction dispatched on the model's action
 * stream. observeViewModel attaches an ObserverDispatcher to the model's isLoading value, using
 * the view lifecycle owner.
 */
package com.dalsalin.client.ui.main.shared.display_error;

import android.view.View;

import browser.BackNavigable;

import co.q_2;
import kotlin.Unit;

import lm.DriverListViewModel;

import app.databinding.TitleValueBinding;

import errors.BackAction;
import item.ItemViewModel;

import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.camera.ObserverDispatcher;

import kotlin.jvm.internal.Lambda;

public final class DisplayErrorFragment extends BaseFragment implements BackNavigable {
    public final int layoutId;
    public final ItemViewModel viewModel;
    public final Function0<Unit> retryAction;
    /**
     * Maps Integer keys to View; clearViewCache is the only code shown that touches it, and it
     * empties the map.
     */
    public Map<Integer, View> viewCache26 = new LinkedHashMap();

    public DisplayErrorFragment() {
        // Required empty public constructor
        super();
        // Fixed at construction, and getLayoutResId returns it unchanged.
        layoutId = com.dalsalin.client.R.layout.main__display_error_screen;
        // Created with the fragment, so the refresh callback, back handling and observer all work
        // on this one instance.
        viewModel = new ItemViewModel();
        // Hands the view model to the screen binding once it exists
        final class BindingSetup extends Lambda implements Function0 {
            BindingSetup() {
                super(0);
            }

            @Override
            public Object invoke() {
                TitleValueBinding binding;
                DisplayErrorFragment fragment = DisplayErrorFragment.this;
                // If the base class holds no binding, the model is not bound, but the callback
                // still returns the same value.
                binding = (TitleValueBinding)fragment.binding;
                if (binding != null) {
                    binding.setViewModel((ItemViewModel)fragment.getViewModel());
                }
                return q_2.a;
            }
        }
        // Built once, so getRefreshCallback hands out this same instance on every call.
        retryAction = new BindingSetup();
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
    public boolean onBackPressed() {
        ((ItemViewModel)getViewModel()).getActions().dispatch(BackAction.instance);
        // BackAction is dispatched first, and false is then returned whatever the dispatch did.
        return false;
    }

    @Override
    public void clearViewCache() {
        viewCache26.clear();
    }

    /**
     * Must run only after the fragment's view exists, because getViewLifecycleOwner throws
     * IllegalStateException when there is no view.
     */
    @Override
    public void observeViewModel() {
        ((ItemViewModel)getViewModel()).isLoading.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 19));
    }
}
