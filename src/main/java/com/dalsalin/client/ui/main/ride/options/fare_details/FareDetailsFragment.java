/*
 * Shows a fare breakdown in a vertical list. onViewCreated gives the binding's RecyclerView a
 * LinearLayoutManager and this fragment's FareDetailsAdapter, then observes the view model's
 * fareGroups with an ObserverDispatcher. The refresh callback sets the same FareDetailsViewModel
 * on the ListHeaderBinding. Every step reads the inherited binding and skips its work when that is
 * null.
 */
package com.dalsalin.client.ui.main.ride.options.fare_details;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import app.databinding.ListHeaderBinding;
import app.ui.fragment.BaseFragment;
import lm.DriverListViewModel;
import app.camera.ObserverDispatcher;

import fare.breakdown.FareDetailsAdapter;
import fare.breakdown.FareDetailsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

public final class FareDetailsFragment extends BaseFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Created once per fragment object and attached again on each onViewCreated, so a recreated
     * view reuses this adapter.
     */
    public final FareDetailsAdapter fareAdapter = new FareDetailsAdapter();
    public final int layoutId = R.layout.main__fare_details_screen;
    /**
     * Built with new rather than through ViewModelProvider, so it lives exactly as long as this
     * fragment object.
     */
    public final FareDetailsViewModel fareDetailsViewModel = new FareDetailsViewModel();

    // Return the fragment's ViewModel contract
    @Override
    public DriverListViewModel getViewModel() {
        return fareDetailsViewModel;
    }

    // Set up views in the fragment
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView;

        ListHeaderBinding listHeaderBinding = (ListHeaderBinding) binding;
        // With no binding there is no list to configure, and both list steps below are skipped.
        if (listHeaderBinding == null) {
            recyclerView = null;
        } else {
            recyclerView = listHeaderBinding.recyclerView;
        }

        if (recyclerView != null) {
            // Vertical and not reversed, so fare rows run top to bottom in adapter order.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        }

        ListHeaderBinding listHeaderBinding2 = (ListHeaderBinding) binding;
        RecyclerView recyclerView2 = listHeaderBinding2 == null ? null : listHeaderBinding2.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(fareAdapter);
        }

        // The cast holds because getViewModel always returns fareDetailsViewModel.
        FareDetailsViewModel vm = (FareDetailsViewModel) getViewModel();
        // Scoped to the view lifecycle owner rather than the fragment, so observation follows the
        // view.
        vm.fareGroups.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 13));
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    public static final int SCREEN_INDEX = 0;

    // Return the function for binding the UI to the view model
    @Override
    public Function0<Unit> getRefreshCallback() {
        return bindingAction;
    }

    // Binds the view model to the layout.
    public final Function0<Unit> bindingAction = new BindAction();

    private final class BindAction extends Lambda<Unit> implements Function0<Unit> {

        public final Unit invoke() {
            // Runs as the refresh callback and only sets the view model on the binding when one
            // exists.
            ListHeaderBinding headerBinding = (ListHeaderBinding) binding;
            if (headerBinding != null) {
                headerBinding.setViewModel((FareDetailsViewModel) getViewModel());
            }
            return Unit.INSTANCE;
        }

        public BindAction() {
            super(0);
        }
    }


    @Override
    public int getLayoutResId() {
        return layoutId;
    }
}
