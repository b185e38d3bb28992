/*
 * Map screen for choosing a pickup point that also starts fare estimates, reacts to driver-message
 * edits and observes close and submit events. Its view model is built lazily from the fallback
 * place JSON and the toOrder flag in its navigation arguments, and toOrder also decides whether
 * confirmation is enabled. The current pickup lives in the app-wide AppConfig pickup location
 * source, which this screen both reads and observes. Observers are registered against the view
 * lifecycle in observeViewModel, and each resume or pickup selection asks the view model for an
 * estimate from the best place available.
 */
package com.dalsalin.client.ui.main.ride.options.choose_on_map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;

import app.camera.AppStrings;

import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;

import app.image.ImageState;

import app.navigation.ActivityNavigator;

import fentetix.Place;
import app.place.PlaceSelection;
import app.place.Route;

import app.ride.pickup.BaseChooseOnMapFragment;
import app.ride.pickup.ChoosePickupFragmentArgs;
import app.ride.pickup.ChoosePickupViewModel;
import app.ride.pickup.PickupFragmentObserver;
import app.ride.pickup.PickupStateObserver;

import app.ui.BooleanLiveData;

import lm.DriverListViewModel;

import app.ui.navigation.CloseableView;
import app.ui.navigation.MessageListener;
import app.ui.navigation.PickupSelectionListener;

import com.google.gson.Gson;

import com.dalsalin.client.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import textsplit.StringUtils;

public final class ChoosePickupFragment extends BaseChooseOnMapFragment implements PickupSelectionListener, MessageListener, CloseableView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built on first access and reused for every later createState call.
     */
    public final Lazy state$delegate = LazyKt.lazy(new PickupStateProvider());
    public final ImageState<Route> pickupDataSource;
    public final ImageState<PlaceSelection> pickupLocationSource;
    public Map<Integer, View> viewCache17 = new LinkedHashMap();
    /**
     * Handler bound to the main thread; anything queued on it is dropped in onPause.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChoosePickupFragmentArgs.class), new ChoosePickupFragment$ArgumentsProvider(this));

    public ChoosePickupFragment() {
        AppConfig config = AppConfig.INSTANCE;
        this.pickupDataSource = AppConfig.pickupDataSource;
        this.pickupLocationSource = AppConfig.pickupLocationSource;
    }

    @Override
    public DriverListViewModel createState() {
        return (ChoosePickupViewModel) this.state$delegate.getValue();
    }

    @Override
    public ImageState<Route> getRouteLiveData() {
        return this.pickupDataSource;
    }

    @Override
    public ImageState<PlaceSelection> getSelectedItemLiveData() {
        return this.pickupLocationSource;
    }

    @Override
    public boolean isConfirmEnabled() {
        return getNavArgs().getToOrder();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, so nothing queued runs while
        // the fragment is paused.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache17.clear();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // All four observers use the view lifecycle owner rather than the fragment. The same two
        // observer classes are reused, with kind 0 for the view-model events and kind 1 for the
        // shared pickup and payment sources.
        BooleanLiveData close = ((ChoosePickupViewModel) getState()).closeEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        close.observe(viewLifecycleOwner, new PickupFragmentObserver(this, 0));
        BooleanLiveData submit = ((ChoosePickupViewModel) getState()).submitEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        submit.observe(viewLifecycleOwner2, new PickupStateObserver(this, 0));
        AppConfig config = AppConfig.INSTANCE;
        AppConfig.pickupLocationSource.observe(getViewLifecycleOwner(), new PickupFragmentObserver(this, 1));
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.paymentOptions.observe(getViewLifecycleOwner(), new PickupStateObserver(this, 1));
    }

    /**
     * Each selected place triggers a new estimate at once; nothing here filters out repeats of the
     * same place.
     */
    @Override
    public void onPickupSelected(Place ride) {
        ((ChoosePickupViewModel) getState()).loadEstimate(ride);
    }

    @Override
    public void onResume() {
        super.onResume();
        // areEqual treats a null loading value as false, so an unset value takes the second
        // branch. While loading, the pickup comes from the current selection, or else from the
        // reverse-geocoding result. If neither has a place, no estimate is requested.
        if (Intrinsics.areEqual(((ChoosePickupViewModel) getState()).loading.getValue(), Boolean.TRUE)) {
            AppConfig config = AppConfig.INSTANCE;
            PlaceSelection selection = AppConfig.pickupLocationSource.getValue();
            Place place = selection == null ? null : selection.getPlace();
            if (place == null) {
                ReverseGeocodingProvider provider = ReverseGeocodingProvider.INSTANCE;
                ReverseGeocodingResult reverseGeocodingResult = ReverseGeocodingProvider.result.getValue();
                place = reverseGeocodingResult == null ? null : reverseGeocodingResult.toPlace();
                if (place == null) {
                    return;
                }
            }
            ((ChoosePickupViewModel) getState()).loadEstimate(place);
            return;
        }
        // When not loading, the fallback after the current selection is PaymentStore's
        // cardSelection instead of reverse geocoding. For example, with no selection and a
        // cardSelection place, that place is estimated; with both empty the method returns without
        // loading.
        AppConfig config2 = AppConfig.INSTANCE;
        PlaceSelection selection2 = AppConfig.pickupLocationSource.getValue();
        Place place2 = selection2 == null ? null : selection2.getPlace();
        if (place2 == null) {
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            place2 = PaymentStore.cardSelection.d();
        }
        if (place2 == null) {
            return;
        }
        ((ChoosePickupViewModel) getState()).loadEstimate(place2);
    }

    @Override
    public void onMessageChanged(String driverMessage) {
        Intrinsics.checkNotNullParameter(driverMessage, "value");
        ChoosePickupViewModel viewModel = (ChoosePickupViewModel) getState();
        // The result of isBlank sets both values. A blank message sets progressVisible to false,
        // while any other message sets it to true and is shown unchanged.
        boolean isEmpty = StringUtils.isBlank(driverMessage);
        viewModel.progressVisible.setValue(!isEmpty);
        // A blank message shows the placeholder label instead.
        viewModel.driverMessageText.setValue(isEmpty ? AppStrings.getStringChecked(R.string.label_driver_message, "App.instance.getString(id)") : driverMessage);
    }

    @Override
    public Place getInitialPlace() {
        try {
            // Gson returns null for a null pickupBackup string. Malformed JSON is caught, printed
            // and also turned into null, so callers get either a Place or null.
            return (Place) new Gson().fromJson(getNavArgs().getPickupBackup(), Place.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Place getCurrentPlace() {
        AppConfig config = AppConfig.INSTANCE;
        // Reads the app-wide pickup source directly, so the answer reflects its latest value. No
        // selection, or a selection without a place, gives null.
        PlaceSelection selection = AppConfig.pickupLocationSource.getValue();
        if (selection == null) {
            return null;
        }
        return selection.getPlace();
    }

    private final class PickupStateProvider extends Lambda<ChoosePickupViewModel> implements Function0<ChoosePickupViewModel> {
        PickupStateProvider() {
            super(0);
        }

        @Override
        public final ChoosePickupViewModel invoke() {
            ChoosePickupFragment fragment = ChoosePickupFragment.this;
            int i = ChoosePickupFragment.DEFAULT_INDEX;
            // Runs once, from the first createState. A null fallback gives a null initial place;
            // otherwise the JSON is parsed with Gson and cast to Place, and toOrder is passed
            // through.
            String it = fragment.getNavArgs().getFallback();
            boolean toOrder = ChoosePickupFragment.this.getNavArgs().getToOrder();
            return new ChoosePickupViewModel(it == null ? null : (Place) ActivityNavigator.toWrapperClass(Place.class).cast(new Gson().fromJson(it, Place.class)), toOrder);
        }
    }

    /**
     * The first call reads and parses the argument Bundle, and later calls reuse that result. With
     * no arguments attached, the provider throws IllegalStateException.
     */
    public final ChoosePickupFragmentArgs getNavArgs() {
        return (ChoosePickupFragmentArgs) this.navArgs$delegate.getValue();
    }
}
