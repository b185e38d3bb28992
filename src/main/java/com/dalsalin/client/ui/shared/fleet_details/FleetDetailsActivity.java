/*
 * Shows fleet details and gives FleetProvider callers the offer parsed by Gson from the JSON in
 * the fleet intent extra.
 */
package com.dalsalin.client.ui.shared.fleet_details;

import android.os.Bundle;

import app.ui.fragment.BaseBindingActivity;

import com.google.gson.Gson;
import com.dalsalin.client.R;

import app.databinding.BaseViewBinding;

import fleet.FleetProvider;

import app.booking3.FleetOffer;

public final class FleetDetailsActivity extends BaseBindingActivity<BaseViewBinding> implements FleetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.fleet_details__activity;
    }

    @Override
    public FleetOffer getFleet() {
        // Parses again on each call, so each call returns a new FleetOffer; a missing extra makes
        // Gson return null, and malformed JSON makes it throw.
        String s = getIntent().getStringExtra("fleet");
        return new Gson().fromJson(s, FleetOffer.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
