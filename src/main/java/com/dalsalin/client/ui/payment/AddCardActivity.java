/*
 * Shows the add-card web page inside WebActivity and reports RESULT_OK whenever it finishes. The
 * URL is the addCardUrl from the startup settings held in AppConfig, or empty when the settings or
 * the URL are missing. Dismissing the web fragment finishes the activity. launch starts it for the
 * ADD_CARD result, which PaymentActivity uses to reload its list.
 */
package com.dalsalin.client.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.booking.state.AppConfig;

import h1.Intrinsics;

import app.navigation.ActivityNavigator;

import java.util.LinkedHashMap;

import api.response.StartupSettingsResponse;

import app.ui.RequestCode;
import app.ui.WebActivity;

import webview.WebViewFragment;

public final class AddCardActivity extends WebActivity {
    /**
     * Returned by isRootScreen; set to true in the constructor.
     */
    public final boolean rootScreen;

    public AddCardActivity() {
        new LinkedHashMap<>();
        rootScreen = true;
    }

    /**
     * Starts for a result under RequestCode.ADD_CARD, the code that
     * PaymentActivity.onActivityResult checks.
     */
    public static final void launch(Activity activity) {
        ActivityNavigator.startForResult(activity, new Intent(activity, AddCardActivity.class), RequestCode.ADD_CARD);
    }

    @Override
    public final String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AppConfig appConfig = AppConfig.INSTANCE;
        StartupSettingsResponse settings = AppConfig.startupSettings.getValue();
        String addCardUrl = "";
        if (settings != null) {
            String url = settings.getAddCardUrl();
            if (url != null) {
                addCardUrl = url;
            }
        }
        return addCardUrl;
    }

    @Override
    public final Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return null;
    }

    @Override
    public final boolean isRootScreen() {
        return rootScreen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return true;
    }

    @Override
    public final void onFragmentCreated(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        finish();
    }

    @Override
    public final void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean success) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final void onFragmentReady(WebViewFragment<?, ?> fragment, String url) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return false;
    }

    @Override
    public final void finish() {
        setResult(-1);
        super.finish();
    }
}
