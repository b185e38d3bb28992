/*
 * Supplies the URL and screen behaviour that the WebActivity base asks for, and finishes when the
 * fragment is dismissed.
 */
package com.dalsalin.client.ui.tnc;

import android.os.Bundle;

import app.ui.WebActivity;

import api.response.StartupSettingsResponse;

import app.booking.state.AppConfig;

import webview.WebViewFragment;

/**
 * Shows the terms and conditions page whose URL is kept in the stored startup settings.
 */
public final class TncActivity extends WebActivity {

    public final boolean rootScreen = true;

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        // Read once when the URL is built; if the settings, privacy block, terms link or its view
        // URL is null, an empty URL is returned.
        StartupSettingsResponse response = AppConfig.startupSettings.getValue();
        String url = "";
        if(response != null){
            StartupSettingsResponse.Privacy privacy = response.getPrivacy();
            if(privacy != null){
                StartupSettingsResponse.Privacy.InternalLink link = privacy.getTnc();
                if(link != null){
                    String u = link.getViewUrl();
                    if(u != null){
                        url = u;
                    }
                }
            }
        }
        return url;
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        // Returns false for every fragment, as the how-to screen does.
        return false;
    }

    @Override
    public boolean isRootScreen() {
        // Marks this screen as a root screen through the field set to true.
        return rootScreen;
    }

    @Override
    public Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        // No menu is given for any fragment.
        return null;
    }

    @Override
    public boolean shouldRetainFragment(WebViewFragment<?, ?> fragment) {
        // Returns true for every fragment.
        return true;
    }

    @Override
    public void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        // Dismissing the fragment ends the activity, since the page is the screen's only content.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
