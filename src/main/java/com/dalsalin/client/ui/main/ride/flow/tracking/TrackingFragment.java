/*
 * Shows the main__tracking_screen layout and feeds a MainScreenBinding with five view models: a
 * RideSummaryViewModel built directly in the constructor, and four others built lazily through
 * ViewModelProvider with this fragment as store owner. getRefreshCallback exposes bindingAction,
 * which pushes all five models into the binding and, on its first run with a binding, forces the
 * lazies to create their models. observeViewModel ties the ride start, end and cancel streams, the
 * ride model's pending event, and shared PaymentStore and AppConfig values to observers keyed by
 * this fragment and an index, all bound to the view lifecycle.
 */
package com.dalsalin.client.ui.main.ride.flow.tracking;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;

import expense.business.PaymentMethod;

import app.booking3.FleetOffer;

import app.databinding.MainScreenBinding;

import app.surge.SurgeViewModel;

import app.home.HomeViewModel;

import app.payment.methods.RideViewModel;

import summary.RideSummaryViewModel;
import tracking.TrackingObserver;
import tracking.TrackingValueObserver;

import lm.DriverListViewModel;

import app.ui.fragment.BaseFragment;

import shared.ItemViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackingFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Per-view cache keyed by integer id; clearViewCache empties it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Each of the four Lazy fields runs its initializer once, on the first getValue, so any
     * PaymentStore value a factory reads is the one current at that first access.
     */
    public final Lazy storeModel;
    public final Lazy tripModel;
    public final Lazy walletModel;
    public final Lazy tripOptionsModel;
    public final int layoutId;

    /**
     * Created with new rather than through ViewModelProvider, so it belongs to this fragment
     * instance and is not kept in the fragment's ViewModelStore.
     */
    public final RideSummaryViewModel viewModel;

    public final Function0<Unit> bindingAction;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public View getRootView() {
        MainScreenBinding binding = (MainScreenBinding) this.binding;
        // Null until the binding exists; otherwise the binding's contentLayout view.
        return binding == null ? null : binding.contentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes the view and saved state unchanged to the base class's L0.
        super.L0(view, savedInstanceState);
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Each observer class is reused with different integer arguments. The number, not the class,
     * tells these registrations apart. All of them are tied to the owner returned by getViewLifecycleOwner().
     */
    @Override
    public void observeViewModel() {
        ((RideSummaryViewModel) getViewModel()).rideStarted.observe(getViewLifecycleOwner(), new TrackingValueObserver(this, 0));
        ((RideSummaryViewModel) getViewModel()).rideEnded.observe(getViewLifecycleOwner(), new TrackingObserver(this, 0));
        ((RideSummaryViewModel) getViewModel()).rideCancelled.observe(getViewLifecycleOwner(), new TrackingValueObserver(this, 1));

        // Calling getTripModel here creates the RideViewModel if bindingAction has not resolved it
        // yet.
        getTripModel().pendingEvent.observe(getViewLifecycleOwner(), new TrackingObserver(this, 1));
        PaymentStore.currentPaymentMethod.observe(getViewLifecycleOwner(), new TrackingValueObserver(this, 2));
        PaymentStore.selectedIndex.observe(getViewLifecycleOwner(), new TrackingObserver(this, 2));

        PaymentStore.paymentOptions.observe(getViewLifecycleOwner(), new TrackingValueObserver(this, 3));
        AppConfig.settingsChanges.observe(getViewLifecycleOwner(), new TrackingObserver(this, 3));
    }

    public final RideViewModel getTripModel() {
        // Returns the same instance on every call once the lazy has run.
        return (RideViewModel) this.tripModel.getValue();
    }

    public final SurgeViewModel getTripOptionsModel() {
        return (SurgeViewModel) this.tripOptionsModel.getValue();
    }

    public TrackingFragment() {
        this.layoutId = R.layout.main__tracking_screen;
        this.viewModel = new RideSummaryViewModel();
        this.storeModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                TrackingFragment storeOwner = TrackingFragment.this;
                // ViewModelProvider returns the model already in this fragment's store if there is
                // one, so the factory is used only for the first creation.
                return (ItemViewModel) new ViewModelProvider(storeOwner, new ItemViewModel.ViewModelFactory()).get(ItemViewModel.class);
            }
        });
        this.tripModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                TrackingFragment viewModelStoreOwner = TrackingFragment.this;
                // The payment method goes to the factory as it is read here, and it only matters
                // when no RideViewModel is stored yet.
                PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.d();
                return (RideViewModel) new ViewModelProvider(viewModelStoreOwner, new RideViewModel.RideViewModelFactory(paymentMethod)).get(RideViewModel.class);
            }
        });
        this.walletModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                TrackingFragment storeOwner = TrackingFragment.this;
                return (HomeViewModel) new ViewModelProvider(storeOwner, new HomeViewModel.Factory()).get(HomeViewModel.class);
            }
        });
        this.tripOptionsModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                TrackingFragment storeOwner = TrackingFragment.this;
                FleetOffer fleetOffer = PaymentStore.paymentOptions.d();
                SurgeViewModel surgeViewModel = new ViewModelProvider(storeOwner, new SurgeViewModel.SurgeViewModelFactory(fleetOffer)).get(SurgeViewModel.class);
                // This setValue runs each time a fragment instance first resolves the lazy,
                // including when the provider hands back an instance already in the store.
                surgeViewModel.iconBackground.setValue(R.drawable.selector_rounded_full_white_grey_stroke);
                return surgeViewModel;
            }
        });
        this.bindingAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TrackingFragment host = TrackingFragment.this;
                // Each step rereads host.binding and skips its setter when the binding is null, so
                // the action does nothing before the binding exists, and the lazies are resolved
                // only once it is set.
                MainScreenBinding binding = (MainScreenBinding) host.binding;
                if (binding != null) {
                    binding.setContentModel((RideSummaryViewModel) host.getViewModel());
                }

                binding = (MainScreenBinding) host.binding;
                if (binding != null) {
                    binding.setHeaderModel((ItemViewModel) host.storeModel.getValue());
                }

                binding = (MainScreenBinding) host.binding;
                if (binding != null) {
                    binding.setListModel(host.getTripModel());
                }

                binding = (MainScreenBinding) host.binding;
                if (binding != null) {
                    binding.setFooterModel((HomeViewModel) host.walletModel.getValue());
                }

                binding = (MainScreenBinding) host.binding;
                if (binding != null) {
                    binding.setDetailModel(host.getTripOptionsModel());
                }

                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        // Returns the same bindingAction instance on every call.
        return this.bindingAction;
    }
}
