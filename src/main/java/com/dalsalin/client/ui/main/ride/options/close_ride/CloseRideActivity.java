/*
 * Passes onCreate straight to BaseActivity with the saved state and adds no setup of its own; its
 * view-cache map starts empty.
 */
package com.dalsalin.client.ui.main.ride.options.close_ride;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CloseRideActivity extends BaseActivity {
    private final Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
