/*
 * Shows the privacy policy page in a WebActivity, using the view URL from the startup settings
 * held in AppConfig. It reports no valid session, always loads its fragment, treats itself as a
 * root screen and offers no menu. Dismissing the web fragment finishes the activity.
 */
package com.dalsalin.client.ui.privacy_policy;

import android.os.Bundle;

import api.response.StartupSettingsResponse;

import app.ui.WebActivity;

import app.booking.state.AppConfig;

import webview.WebViewFragment;

public final class PrivacyPolicyActivity extends WebActivity {


    public final boolean canGoBack = true;

    public PrivacyPolicyActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        // Always false, whatever fragment asks.
        return false;
    }

    @Override
    public void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean isReloaded) {
    }

    @Override
    public void onFragmentReady(WebViewFragment<?, ?> fragment, String url) {
    }

    @Override
    public void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        // Closing the only web fragment ends the activity.
        this.finish();
    }

    @Override
    public boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        return true;
    }

    @Override
    public void onFragmentCreated(WebViewFragment<?, ?> fragment) {
    }

    @Override
    public boolean isRootScreen() {
        // canGoBack is fixed at true, so this always answers true.
        return this.canGoBack;
    }

    @Override
    public Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        return null;
    }

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        // If settings are not loaded yet, or any link of the chain is missing, the result is an
        // empty string rather than null.
        StartupSettingsResponse settings = AppConfig.settings.getValue();
        StartupSettingsResponse.Privacy privacy = settings != null ? settings.getPrivacy() : null;
        StartupSettingsResponse.Privacy.InternalLink internalLink = privacy != null ? privacy.getPrivacyPolicy() : null;
        String url = internalLink != null ? internalLink.getViewUrl() : null;
        return url == null ? "" : url;
    }
}
