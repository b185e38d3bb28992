/*
 * Shows the privacy settings edit page in a WebActivity, using the edit URL from the startup
 * settings held in AppConfig. start launches it with an explicit intent from any activity. Like
 * the policy screen, it reports no valid session, always loads its fragment, is a root screen with
 * no menu and finishes when the fragment is dismissed.
 */
package com.dalsalin.client.ui.privacy_policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import api.response.StartupSettingsResponse;

import app.ui.WebActivity;

import app.booking.state.AppConfig;

import webview.WebViewFragment;

public final class PrivacySettingsActivity extends WebActivity {
    public final boolean canGoBack = true;

    public static final void start(Activity activity) {
        // Explicit intent with no extras; the page comes only from AppConfig.
        activity.startActivity(new Intent(activity, PrivacySettingsActivity.class));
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
    public void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        // Dismissing the web fragment closes the activity.
        this.finish();
    }

    @Override
    public boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        return true;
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
        // Stays empty unless both the privacy settings object and its edit URL are present; for
        // example, settings with no privacy section give "".
        String url = "";
        StartupSettingsResponse settings = AppConfig.settings.getValue();
        StartupSettingsResponse.Privacy privacy = settings != null ? settings.getPrivacy() : null;
        StartupSettingsResponse.Privacy.PrivacySettings privacySettings = privacy != null ? privacy.getPrivacySettings() : null;
        if (privacySettings != null) {
            String url2 = privacySettings.getEditUrl();
            if (url2 != null) {
                url = url2;
            }
        }

        return url;
    }
}
