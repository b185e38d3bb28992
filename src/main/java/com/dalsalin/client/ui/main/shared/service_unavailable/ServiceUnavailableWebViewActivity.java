/*
 * Shows a service-unavailable web page from the "url" extra, using "" when the extra is missing.
 * Automatic reload on error is off. Instead, onFragmentError opens an error dialog whose action
 * calls bridge.l(true). The activity finishes when its web fragment detaches. Navigation is always
 * intercepted, no error message resource is given, and isRootScreen reports allowBackNavigation.
 */
package com.dalsalin.client.ui.main.shared.service_unavailable;

import android.os.Bundle;
import android.webkit.WebResourceError;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.WebActivity;

import webview.WebViewFragment;

import app.ui.BaseWebViewActivity;

public final class ServiceUnavailableWebViewActivity extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFragmentDetached(WebViewFragment<?, ?> fragment) {
        // Removing the web fragment also closes this screen.
        finish();
    }

    @Override
    public boolean shouldInterceptNavigation(WebViewFragment<?, ?> fragment) {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return allowBackNavigation;
    }

    @Override
    public Integer getErrorMessageRes(WebViewFragment<?, ?> fragment) {
        return null;
    }


    /**
     * Final and true, so isRootScreen always returns true.
     */
    public final boolean allowBackNavigation = true;

    @Override
    public void onFragmentError(WebViewFragment<?, ?> fragment, WebResourceError webResourceError) {
        // Local class that keeps a reference to the enclosing activity, so the dialog action can
        // call bridge.l(true) on it.
        final class ReloadAction extends Lambda implements Function0 {
            ReloadAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ServiceUnavailableWebViewActivity.this.bridge.l(true);
                return Unit.INSTANCE;
            }
        }
        // Shows the error dialog with default arguments; its action sets the bridge value.
        BaseWebViewActivity.showErrorDialog(this, false, new ReloadAction(), 1, null);

    }

    @Override
    public String getUrlFromIntent(WebViewFragment<?, ?> fragment) {
        String url = getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    @Override
    public boolean shouldReloadOnError(WebViewFragment<?, ?> fragment) {
        // Left off because errors go to the dialog in onFragmentError.
        return false;
    }

    @Override
    public void onFragmentAttached(WebViewFragment<?, ?> fragment) {
    }

    @Override
    public void onFragmentPageFinished(WebViewFragment<?, ?> fragment, String url) {
    }

    @Override
    public void onFragmentLoaded(WebViewFragment<?, ?> fragment, boolean isError) {
    }
}
