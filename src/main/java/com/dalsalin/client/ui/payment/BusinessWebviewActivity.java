/*
 * Shows a web page whose URL is the current value of CardState.errorMessage, or an empty string
 * when that value is null. It returns false from shouldLoadFragment, where AddCardActivity returns
 * true. Finishing sets RESULT_OK and dispatches SetTokenAction(null) through a
 * PaymentMethodsUpdater before closing.
 */
package com.dalsalin.client.ui.payment;

import android.os.Bundle;

import app.booking.state.CardState;
import app.booking.state.PaymentMethodsUpdater;
import app.booking.state.SetTokenAction;

import h1.Intrinsics;

import java.util.LinkedHashMap;

import app.ui.WebActivity;

import webview.WebViewFragment;

public final class BusinessWebviewActivity extends WebActivity {
    public final boolean rootScreen;

    public BusinessWebviewActivity() {
        new LinkedHashMap<>();
        rootScreen = true;
    }

    @Override
    public final String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        CardState cardState = CardState.instance;
        String value = CardState.errorMessage.getValue();
        return value == null ? "" : value;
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
        return false;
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
        new PaymentMethodsUpdater().dispatch(new SetTokenAction(null));
        super.finish();
    }
}
