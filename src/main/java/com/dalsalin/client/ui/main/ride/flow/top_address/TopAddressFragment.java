/*
 * Shows the top-address screen of the ride flow with an owned RideViewModel that the refresh
 * callback binds to an ActionBinding. When its view is created, it also watches the selected card
 * item held by PaymentStore, so a change to that selection reaches this screen through a
 * CaseObserver.
 */
package com.dalsalin.client.ui.main.ride.flow.top_address;

import android.view.View;

import app.ride.cancel.RideViewModel;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.ActionBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.booking.state.PaymentStore;

import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;
import android.os.Bundle;

public final class TopAddressFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        // selectedCardItem is reached through PaymentStore itself, so it holds state outside this
        // fragment. The view lifecycle owner limits delivery to the time this fragment's view
        // exists.
        PaymentStore.selectedCardItem.observe(getViewLifecycleOwner(), new CaseObserver(this, 8));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutId = R.layout.main__top_address_screen;

    public final RideViewModel viewModel = new RideViewModel();

    public final Function0<Unit> viewReadyCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // The cast to RideViewModel holds because getViewModel returns the viewModel field.
            // When the binding is null, nothing is bound.
            ActionBinding binding = (ActionBinding) TopAddressFragment.this.binding;
            if (binding != null) {
                binding.setViewModel((RideViewModel) getViewModel());
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public Function0<Unit> getRefreshCallback() {
        return viewReadyCallback;
    }
}
