/*
 * Builds two view models from one navigation argument: a RentViewModel from the parsed
 * FentetixBooking and a VehicleViewModel for that booking's vehicle. Both are created lazily, so
 * the arguments are read only once the fragment holds them. The base list fragment reads the ride
 * through getOrderDetails. Back and report-problem clicks are passed to startRide with codes 1 and
 * 5.
 */
package com.dalsalin.client.ui.order_history.details;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.Gson;

import fentetix.MicroVehicle;
import fentetix.FentetixBooking;
import fentetix.RideInfo;

import imagebinding.VehicleViewModel;

import h1.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.rental.BaseDetailsListFragment;
import app.rental.FentetixHistoryArgs;
import app.rental.RentViewModel;

import lm.DriverListViewModel;

import app.rental.screen.ReceiptListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.camera.DispatchObserver;

import app.ui.BooleanLiveData;

/**
 * Shows a finished fentetix ride. The booking arrives as JSON in the navigation arguments and
 * is parsed into the view models.
 */
public final class FentetixHistoryFragment extends BaseDetailsListFragment<RentViewModel> {
    public static final int INITIAL_VALUE;
    /**
     * View cache emptied by clearViewCache.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Parses FentetixHistoryArgs from the fragment arguments on the first getValue call;
     * ArgumentsProvider throws if the fragment has none.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FentetixHistoryArgs.class),
            new ArgumentsProvider(this));
    /**
     * The RentViewModel is built with a direct constructor call rather than through a
     * ViewModelProvider, so it belongs to this fragment instance only.
     */
    public final Lazy viewModelDelegate;
    /**
     * The VehicleViewModel comes from a ViewModelProvider scoped to this fragment.
     */
    public final Lazy sharedViewModelDelegate;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public RentViewModel getViewModel() {
        return (RentViewModel) viewModelDelegate.getValue();
    }

    /**
     * Observes messageEvent with the view lifecycle owner, so the observer is removed when the
     * view is destroyed and not added twice when the view is recreated.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        BooleanLiveData messageEvent = getViewModel().messageEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        messageEvent.observe(viewLifecycleOwner, new DispatchObserver(this, 24));
    }

    /**
     * Returns the current rideData value, which is null if none has been set.
     */
    @Override
    public RideInfo getOrderDetails() {
        return getViewModel().rideData.getValue();
    }

    public FentetixHistoryFragment() {
        final class RentViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Each lazy parses the booking JSON separately, so the argument is deserialized
                // twice. A malformed string makes Gson throw on first access.
                return new RentViewModel(new Gson()
                        .fromJson(((FentetixHistoryArgs) ((Lazy) FentetixHistoryFragment.this.argsDelegate).getValue()).getBooking(), FentetixBooking.class));
            }

            public RentViewModelInitializer() {
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new RentViewModelInitializer());
        new ReceiptListAdapter(this);
        final class SharedViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FentetixHistoryFragment fragment = FentetixHistoryFragment.this;
                // The vehicle goes to the factory, which is used only when this fragment has no
                // VehicleViewModel stored yet.
                MicroVehicle vehicle = new Gson()
                        .fromJson(((FentetixHistoryArgs) ((Lazy) FentetixHistoryFragment.this.argsDelegate).getValue()).getBooking(), FentetixBooking.class).getVehicle2();
                Intrinsics.checkNotNullParameter(fragment, "storeOwner");
                return (VehicleViewModel) new ViewModelProvider(fragment, new VehicleViewModel.ViewModelFactory(vehicle)).get(VehicleViewModel.class);
            }

            public SharedViewModelInitializer() {
                super(0);
            }
        }
        sharedViewModelDelegate = LazyKt.lazy(new SharedViewModelInitializer());
    }

    /**
     * Back goes through the view model with code 1 instead of popping navigation here.
     */
    @Override
    public void onBack() {
        getViewModel().startRide(1);
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    /**
     * Report-problem clicks go through the view model with code 5.
     */
    @Override
    public void onReportProblemClicked() {
        getViewModel().startRide(5);
    }

    @Override
    public void onRequestInvoiceClicked() {
    }
}
