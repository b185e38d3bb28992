/*
 * Hosts a pre-authorization web page whose address comes from the "url" intent extra. On creation
 * it observes AppConfig.instance.loading with a CaseObserver. A new intent replaces the stored url
 * and then calls bridge.l(true); getUrlFromIntent reads the replaced value back. Navigation is
 * always intercepted, page errors are reloaded, and a pre-authorize error string is supplied.
 */
package com.dalsalin.client.ui.main.shared.pre_authorize;

import android.content.Intent;
import android.os.Bundle;

import com.dalsalin.client.R;

import app.booking.state.AppConfig;

import app.ui.fragment.CaseObserver;

import app.ui.WebActivity;

import webview.WebViewFragment;

public final class PreAuthorizeActivity extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.instance.loading.observe(this, new CaseObserver(this, 21));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new url is copied onto getIntent() because getUrlFromIntent reads from there. A null
        // intent stores null, which getUrlFromIntent then returns as "".
        getIntent().putExtra("url", intent == null ? null : intent.getStringExtra("url"));
        bridge.l(true);
    }

    @Override
    public void onFragmentDetached(WebViewFragment<?, ?> fragment) {
    }

    @Override
    public boolean shouldInterceptNavigation(WebViewFragment<?, ?> fragment) {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public Integer getErrorMessageRes(WebViewFragment<?, ?> fragment) {
        return R.string.asset_pre_authorize_webview_error;
    }

    @Override
    public String getUrlFromIntent(WebViewFragment<?, ?> fragment) {
        String url = getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    @Override
    public boolean shouldReloadOnError(WebViewFragment<?, ?> fragment) {
        return true;
    }
}
