/*
 * Map screen for choosing a destination, built on the shared choose-on-map base. Its view model is
 * created once, on first use, from the fallback place JSON and the clearDestination flag in its
 * navigation arguments. The route and selected-place streams it exposes are the shared AppConfig
 * map and location sources, so other readers of those sources see the same data. Confirmation is
 * always reported as disabled.
 */
package com.dalsalin.client.ui.main.ride.options.choose_on_map;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;

import app.booking.state.AppConfig;

import app.image.ImageState;

import app.navigation.ActivityNavigator;

import fentetix.Place;
import app.place.PlaceSelection;
import app.place.Route;

import app.ride.pickup.BaseChooseOnMapFragment;
import app.ride.pickup.ChooseDestinationFragmentArgs;
import app.ride.pickup.ChooseDestinationViewModel;

import lm.DriverListViewModel;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChooseDestinationFragment extends BaseChooseOnMapFragment {
    /**
     * Created on first access only, so every later createState call returns this same view model
     * instead of a new one.
     */
    public final Lazy state$delegate = LazyKt.lazy(new DestinationStateProvider());

    public final ImageState<Route> mapDataSource;
    public final ImageState<PlaceSelection> locationDataSource;
    public Map<Integer, View> viewCache16 = new LinkedHashMap();

    public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChooseDestinationFragmentArgs.class), new ChooseDestinationFragment$ArgumentsProvider(this));

    public ChooseDestinationFragment() {
        AppConfig config = AppConfig.INSTANCE;
        // These fields hold references to the application-wide sources, not new instances, so
        // updates made to those sources elsewhere appear here too.
        this.mapDataSource = AppConfig.mapDataSource;
        this.locationDataSource = AppConfig.locationDataSource;
    }

    @Override
    public DriverListViewModel createState() {
        return (ChooseDestinationViewModel) this.state$delegate.getValue();
    }

    @Override
    public ImageState<Route> getRouteLiveData() {
        return this.mapDataSource;
    }

    @Override
    public ImageState<PlaceSelection> getSelectedItemLiveData() {
        return this.locationDataSource;
    }

    @Override
    public boolean isConfirmEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        this.viewCache16.clear();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
    }

    private final class DestinationStateProvider extends Lambda<ChooseDestinationViewModel> implements Function0<ChooseDestinationViewModel> {
        DestinationStateProvider() {
            super(0);
        }

        @Override
        public final ChooseDestinationViewModel invoke() {
            // A null fallback gives the view model a null place; otherwise the string is parsed as
            // Place JSON with Gson and cast. For example, no fallback and clearDestination true
            // builds the view model with a null place and true.
            String it = ((ChooseDestinationFragmentArgs) ChooseDestinationFragment.this.navArgs$delegate.getValue()).getFallback();
            boolean toOrder = ((ChooseDestinationFragmentArgs) ChooseDestinationFragment.this.navArgs$delegate.getValue()).getClearDestination();
            return new ChooseDestinationViewModel(it == null ? null : (Place) ActivityNavigator.toWrapperClass(Place.class).cast(new Gson().fromJson(it, Place.class)), toOrder);
        }
    }
}
