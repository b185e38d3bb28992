package com.dalsalin.client.ui.main.ride.options.surge;

import android.view.View;

import lm.DriverListViewModel;
import app.booking4.BookingViewModel;
import app.ui.BooleanLiveData;
import app.camera.ObserverDispatcher;
import app.booking4.BaseSurgeFragment;
import app.booking4.PriorityBookingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import android.os.Bundle;

/**
 * Surge screen for priority booking.
 */
public final class PriorityBookingFragment extends BaseSurgeFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public final PriorityBookingViewModel priorityViewModel = new PriorityBookingViewModel();

    /**
     * Returns the main ViewModel for the priority booking process.
     */
    @Override
    public BookingViewModel getViewModel() {
        return priorityViewModel;
    }

    /**
     * Sets up the base surge views, then observes the action event of the priority booking view model.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Base surge setup runs first, then the extra action event is registered.
        super.onViewCreated(view, savedInstanceState);

        DriverListViewModel viewModelInstance = getViewModel();
        // Registration only happens when the instance is a PriorityBookingViewModel with a
        // non-null actionEvent. Otherwise setup stops after the base class.
        PriorityBookingViewModel priorityBookingViewModel = (viewModelInstance instanceof PriorityBookingViewModel) ? (PriorityBookingViewModel) viewModelInstance : null;

        if (priorityBookingViewModel != null) {
            BooleanLiveData boolLiveData = priorityBookingViewModel.actionEvent;
            if (boolLiveData != null) {
                boolLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 17));
            }
        }
    }

    /**
     * Clears the cached views.
     */
    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    public static final int SCREEN_INDEX = 0;
}
