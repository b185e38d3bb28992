/*
 * Plain screen saying the service is unavailable. On creation it fills the service_message view
 * with the service_unavailable string from the application object. It also attaches a
 * ClickDispatcher with case 4 to the back view.
 */
package com.dalsalin.client.ui.main.shared.service_unavailable;

import android.os.Bundle;
import android.widget.TextView;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.databinding.LabelValueBaseBinding;

import activity.BindingActivity;

import app.ui.listeners.ClickDispatcher;

public final class ServiceUnavailableSimpleActivity extends BindingActivity<LabelValueBaseBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.main__service_unavailable_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.service_message))
                .setText(App.getInstance()
                        .getString(R.string.service_unavailable));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 4));
    }
}
