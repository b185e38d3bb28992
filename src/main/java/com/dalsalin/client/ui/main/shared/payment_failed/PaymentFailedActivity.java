/*
 * Hosts the payment-failed flow in its own activity. launch and start open it with a plain Intent.
 * onCreate looks up the NavController for the fragment container, wires the icon image's click to
 * a ClickDispatcher, and subscribes a CaseObserver to PaymentFailureState updates with this
 * activity as owner. Back finishes the activity without consulting the navigation controller.
 */
package com.dalsalin.client.ui.main.shared.payment_failed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.navigation.NavController;

import activity.BindingActivity;

import app.databinding.ImageOnlyBinding;

import app.ui.fragment.CaseObserver;

import g.e_2;

import java.util.LinkedHashMap;

import app.ui.listeners.ClickDispatcher;

import state.PaymentFailureState;

public final class PaymentFailedActivity extends BindingActivity<ImageOnlyBinding> {
    /**
     * Set in onCreate and null before it runs.
     */
    public NavController navController;

    public PaymentFailedActivity() {
        // Leftover view cache allocation; the map is not kept
        new LinkedHashMap<>();
    }

    public static final void launch(e_2 activity) {
        activity.startActivity(new Intent(activity, PaymentFailedActivity.class));
    }

    /** launch under the name most callers use, from any host activity (e_2 or not). */
    public static final void start(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, PaymentFailedActivity.class));
    }

    @Override
    public int getLayoutId() {
        return com.dalsalin.client.R.layout.payment_failed__activity;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Looked up by the fragment_container id, so the activity layout must contain that
        // container.
        navController = androidx.navigation.fragment.a_2.E(this, com.dalsalin.client.R.id.fragment_container);
        ImageOnlyBinding binding = this.binding;
        // With no binding or no icon view, no click listener is installed.
        if (binding != null) {
            ImageView icon = binding.iconImage;
            if (icon != null) {
                icon.setOnClickListener(new ClickDispatcher(this, 3));
            }
        }
        PaymentFailureState.updates.e(this, new CaseObserver(this, 19));
    }
}
