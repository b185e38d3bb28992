/*
 * Inflates the chat layout and, on creation, attaches two observers to PaymentStore values, each
 * given this activity. It also passes TRUE to FleetStore.driverFlag in onStart and FALSE in
 * onStop, so the last value given matches whether the screen is between those two callbacks.
 */
package com.dalsalin.client.ui.main.ride.options.chat;

import android.os.Bundle;

import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;

import app.camera.ObserverDispatcher;

import app.databinding.BaseViewBinding;

import app.ui.fragment.BaseBindingActivity;

import app.ui.fragment.CaseObserver;

import com.dalsalin.client.R;

import java.util.LinkedHashMap;

public final class ChatActivity extends BaseBindingActivity<BaseViewBinding> {
    public static final int DEFAULT_FLAG = 0;

    public final int layoutId = R.layout.chat__activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.isSubscription.observe(this, new CaseObserver(this, 11));
        PaymentStore.tax.observe(this, new ObserverDispatcher(this, 11));
    }

    @Override
    public void onStart() {
        super.onStart();
        FleetStore fleetStore = FleetStore.INSTANCE;
        // Paired with the FALSE call in onStop. Removing either side would leave the flag at its
        // last value after the screen stops or starts again.
        FleetStore.driverFlag.l(Boolean.TRUE);
    }

    @Override
    public void onStop() {
        super.onStop();
        FleetStore fleetStore = FleetStore.INSTANCE;
        FleetStore.driverFlag.l(Boolean.FALSE);
    }

    public ChatActivity() {
        new LinkedHashMap();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
