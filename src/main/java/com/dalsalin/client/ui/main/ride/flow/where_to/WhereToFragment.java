/*
 * Shows the main__whereto_screen layout, lists destination suggestions in a RecyclerView and
 * drives a WhereToViewModel that it creates itself. The adapter's bind passes each suggestion's
 * place to refreshNearby. onViewCreated attaches the adapter, and observeViewModel wires the close
 * button and the view-lifecycle observers. onResume and onPause run and cancel a delayed
 * FragmentRunnable on a main-thread Handler. As a BooleanCallback it copies the received flag into
 * the model's enabled value, and as a RideEstimateSource it gives fixed answers: no pickup or
 * destination place, pickup invalid, destination valid.
 */
package com.dalsalin.client.ui.main.ride.flow.where_to;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fentetix.Place;
import fentetix.PlaceSuggestion;

import app.databinding.ListButtonBinding;

import app.ride.whereto.FragmentRunnable;
import app.ride.whereto.FragmentObserver;
import app.ride.whereto.WhereToViewModel;

import app.flow.BooleanCallback;

import app.ride.pickup.RideEstimateSource;

import app.geocode.ReverseGeocodingProvider;

import app.booking.state.PaymentDefaults;

import app.ui.fragment.CaseObserver;

import lm.DriverListViewModel;

import adapter.BindingAdapter;


import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WhereToFragment extends BaseFragment implements BooleanCallback, RideEstimateSource {
    public static final int DEFAULT_INDEX = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final WhereToViewModel viewModel;
    public final int layoutId;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread; a null token in
     * removeCallbacksAndMessages removes every pending callback and message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BindingAdapter destinationAdapter;
    public final Function0<Unit> bindingAction;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    public View getRootView() {
        ListButtonBinding binding = (ListButtonBinding) this.binding;
        // Null before the binding exists; otherwise its container view.
        return binding == null ? null : binding.container;
    }

    /**
     * super.L0 runs first. The adapter is attached before requireContext() and before the layout manager is
     * set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListButtonBinding binding = (ListButtonBinding) this.binding;
        if (binding != null) {
            // The null checks skip list setup when the binding or its recyclerView is missing.
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.destinationAdapter);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; requireContext()
                // throws IllegalStateException if the fragment is not attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            }
        }
        if (((WhereToViewModel) this.getViewModel()).nearbyHails.getValue() == null) {
            WhereToViewModel model = (WhereToViewModel) this.getViewModel();
        }
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void observeViewModel() {
        ListButtonBinding binding = (ListButtonBinding) this.binding;
        if (binding != null) {
            ImageButton closeButton = binding.closeButton;
            if (closeButton != null) {
                // Sends the click through the activity's OnBackPressedDispatcher, so registered
                // back callbacks get it before the default back handling.
                closeButton.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
            }
        }
        ((WhereToViewModel) this.getViewModel()).clickEvents.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        ((WhereToViewModel) this.getViewModel()).nearbyHails.observe(getViewLifecycleOwner(), new CaseObserver(this, 10));
        // LiveData removes these observers itself when the view lifecycle is destroyed.
        ReverseGeocodingProvider.loading.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        // Each new fix while the sheet shows: a pickup made from the position follows it.
        PaymentDefaults.defaultPaymentMethod.observe(getViewLifecycleOwner(), position -> ((WhereToViewModel) this.getViewModel()).pickupFromPosition());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the delayed runnable posted in onResume, so it cannot run while the fragment is
        // paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WhereToViewModel) this.getViewModel()).pickupFromPosition();
        // Clearing first leaves at most one FragmentRunnable pending; it then fires 500 ms after
        // resume unless onPause removes it.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new FragmentRunnable(this, 0), 500L);
    }

    @Override
    public boolean isPickupValid() {
        // Constant answers that depend on no state: the pickup is never valid here and the
        // destination always is.
        return false;
    }

    @Override
    public boolean isDestinationValid() {
        return true;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }

    @Override
    public void onResult(boolean isOn) {
        ((WhereToViewModel) this.getViewModel()).enabled.setValue(isOn);
    }

    public WhereToFragment() {
        this.layoutId = R.layout.main__whereto_screen;
        this.viewModel = new WhereToViewModel();
        this.bindingAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WhereToFragment host = WhereToFragment.this;
                ListButtonBinding binding = (ListButtonBinding) host.binding;
                if (binding != null) {
                    // Only the one WhereToViewModel is bound, and nothing happens before the
                    // binding exists.
                    binding.setModel((WhereToViewModel) host.getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
        // Every touch on a row (bind here) calls refreshNearby with its place. Items must be
        // PlaceSuggestion, or the cast throws ClassCastException.
        this.destinationAdapter = new BindingAdapter(false, 1) {
            @Override
            public void bind(ViewDataBinding binding, int position, Object item) {
                PlaceSuggestion data = (PlaceSuggestion) item;
                WhereToFragment host = WhereToFragment.this;
                ((WhereToViewModel) host.getViewModel()).refreshNearby(data.getPlace());
            }
        };
    }

    @Override
    public Place getPickup() {
        // Always null, as is getDestination, so this source supplies no place.
        return null;
    }

    @Override
    public Place getDestination() {
        return null;
    }
}
