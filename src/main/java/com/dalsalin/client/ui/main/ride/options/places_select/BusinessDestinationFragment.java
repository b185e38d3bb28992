/*
 * Reuses PlacesSelectFragment with its own RideOptionsHandler. After the parent builds the view,
 * it hides the avatar image, search input and emoji button of the ChatInputBinding. On top of the
 * parent's observers, it watches the handler's doneSignal through a CaseObserver. getViewModel and
 * getViewModelContract both return the same handler instance.
 */
package com.dalsalin.client.ui.main.ride.options.places_select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ChatInputBinding;
import app.ui.fragment.CaseObserver;
import lm.DriverListViewModel;
import app.ui.BooleanLiveData;
import app.ui.text.PlacePickerViewModel;
import app.ui.text.RideOptionsHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessDestinationFragment extends PlacesSelectFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public final RideOptionsHandler placesViewModel = new RideOptionsHandler();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent runs first. The three views are hidden only afterwards, and only when binding
        // is non-null.
        super.onViewCreated(view, bundle);

        ChatInputBinding cib = (ChatInputBinding) binding;
        if (cib != null) {
            cib.avatarImage.setVisibility(View.GONE);
            cib.searchInput.setVisibility(View.GONE);
            cib.emojiButton.setVisibility(View.GONE);
        }
    }

    public DriverListViewModel getViewModelContract() {
        return placesViewModel;
    }

    @Override
    public void observeViewModel() {
        // The parent's observers are kept; this only adds one more.
        super.observeViewModel();

        // The cast holds because getViewModel returns placesViewModel.
        RideOptionsHandler rideOptionsHandler = (RideOptionsHandler) getViewModel();

        BooleanLiveData booleanLiveData = rideOptionsHandler.doneSignal;
        booleanLiveData.observe(getViewLifecycleOwner(), new CaseObserver(this, 15));
    }

    @Override
    public PlacePickerViewModel getViewModel() {
        return placesViewModel;
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    public static final int SCREEN_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Checks only that the inflater is non-null, then leaves view creation wholly to the
        // parent.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
