/*
 * Opens the support page, whose URL comes from the support_url string resource, in a web view that
 * loads for every user and closes together with its fragment. startSupport launches it with no
 * extras. The fragment host then asks buildWebViewUrl for the page and getLoadingEvent for the
 * bridge live data inherited from WebActivity.
 */
package com.dalsalin.client.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.BooleanLiveData;
import app.ui.WebActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import webview.WebViewFragment;

public final class SupportActivity extends WebActivity {
    public final boolean backEnabled;

    public static final void startSupport(Activity activity) {
        activity.startActivity(new Intent(activity, SupportActivity.class));
    }

    public SupportActivity() {
        new LinkedHashMap<>();
        this.backEnabled = true;
    }

    @Override
    public void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Dismissing the web fragment finishes the whole activity.
        finish();
    }

    @Override
    public boolean shouldRetainFragment(WebViewFragment<?, ?> fragment) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragment) {
        // bridge is not declared in this class; it comes from WebActivity and is handed back as
        // the loading event.
        return this.bridge;
    }

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String string = getString(com.dalsalin.client.R.string.support_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_url)");
        return string;
    }

    @Override
    public boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Loads unconditionally, with no auth policy or session check.
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return this.backEnabled;
    }

    @Override
    public Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return null;
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Always reports the session as invalid for this fragment.
        return false;
    }
}
