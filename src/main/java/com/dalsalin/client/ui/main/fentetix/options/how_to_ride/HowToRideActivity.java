/*
 * Shows the how-to-ride screen from its layout and, once the base activity has finished creating
 * it, attaches a ClickListener to the binding's icon view.
 */
package com.dalsalin.client.ui.main.fentetix.options.how_to_ride;

import android.os.Bundle;
import android.widget.ImageView;

import com.dalsalin.client.R;

import base.BaseActivity;

import app.databinding.IconBinding;

import listeners.ClickListener;

public final class HowToRideActivity extends BaseActivity<IconBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.how_to_ride__activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IconBinding binding = this.binding;
        // Both null checks skip the listener instead of throwing when the binding or its icon view
        // is absent.
        if (binding != null) {
            ImageView icon = binding.icon;
            if (icon != null) {
                icon.setOnClickListener(new ClickListener(this, 3));
            }
        }
    }
}
