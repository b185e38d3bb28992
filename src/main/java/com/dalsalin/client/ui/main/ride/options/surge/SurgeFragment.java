package com.dalsalin.client.ui.main.ride.options.surge;

import android.view.View;

import lm.DriverListViewModel;
import app.booking4.BookingViewModel;
import app.booking4.BaseSurgeFragment;
import app.booking4.SurgeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fragment for surge pricing.
 */
public final class SurgeFragment extends BaseSurgeFragment {
    // Cached views
    public Map<Integer, View> viewCache24 = new LinkedHashMap();

    // ViewModel of the surge screen
    public final SurgeViewModel surgeOptionViewModel = new SurgeViewModel();

    /**
     * Returns the surge view model.
     */
    @Override
    public BookingViewModel getViewModel() {
        return this.surgeOptionViewModel;
    }

    /**
     * Clears the cached views.
     */
    @Override
    public void clearViewCache() {
        this.viewCache24.clear();
    }
}
