/*
 * Shows a web page opened from a notification, gated on the session kind named in the launch
 * intent. startWithUrl packs the URL and an AuthPolicy name as extras. onCreate turns the name
 * back into an enum and then either stores the URL as the pending page or, for NormalOnly without
 * a normal session, starts login for a result. onActivityResult resumes after login, and the web
 * fragment host later reads this state through buildWebViewUrl, shouldLoadFragment and
 * getLoadingEvent.
 */
package com.dalsalin.client.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceError;

import app.api.DefaultSettings;
import fentetix.AuthPolicy;
import app.ui.BaseWebViewActivity;
import app.ui.BooleanLiveData;
import app.ui.RequestCode;

import com.dalsalin.client.ui.login.LoginActivity;

import okhttp3.OkHttpClient;

import app.interceptors.SignedRequestInterceptor;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.ActivityNavigator;

import app.payment.AuthProvider;

import webview.WebViewFragment;

public final class NotificationWebViewActivity extends BaseWebViewActivity {
    public final boolean rootScreen;
    /**
     * Set in onCreate from the n_auth extra and read by shouldLoadFragment to decide whether the
     * page loads at all.
     */
    public AuthPolicy auth;
    /**
     * Loading event handed to the fragment host by getLoadingEvent; TRUE is pushed after a
     * successful login and from RetryAction.
     */
    public final BooleanLiveData bridge;

    /* Reloads the page once the error dialog is dismissed. */
    final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        public RetryAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            NotificationWebViewActivity.this.bridge.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    public NotificationWebViewActivity() {
        new LinkedHashMap<>();
        this.rootScreen = true;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.WebView));
        DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.build();
        this.bridge = new BooleanLiveData();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == RequestCode.VALIDATE_PHONE_NUMBER.getIntValue()) {
            // -1 is RESULT_OK. The URL is stored only now because onCreate skipped it when it sent
            // the user to log in, and TRUE on bridge then starts the load. Any other result from
            // login closes this screen.
            if (i2 == -1) {
                String stringExtra = getIntent().getStringExtra("n_url");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                setPendingUrl(stringExtra);
                this.bridge.setValue(Boolean.TRUE);
                return;
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("n_auth");
        // A missing n_auth extra means None, which shouldLoadFragment turns into no load; a name
        // that is not an AuthPolicy constant makes valueOf throw IllegalArgumentException.
        if (stringExtra == null) {
            stringExtra = AuthPolicy.None.name();
        }
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(EX…A_AUTH) ?: Auth.None.name");
        AuthPolicy valueOf = AuthPolicy.valueOf(stringExtra);
        this.auth = valueOf;
        // Only NormalOnly without a normal session goes to login. Every other case stores the URL
        // now, and a missing n_url extra is stored as an empty string.
        if (valueOf != AuthPolicy.NormalOnly || AuthProvider.INSTANCE.isNormalSession()) {
            String stringExtra2 = getIntent().getStringExtra("n_url");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            setPendingUrl(stringExtra2);
            return;
        }
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.WebView;
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        // The request code here must match the one onActivityResult checks, otherwise the login
        // result only reaches the base class.
        ActivityNavigator.startForResult(this, intent, RequestCode.VALIDATE_PHONE_NUMBER);
    }

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return pendingUrl;
    }

    /**
     * Writes the n_url and n_auth extras that onCreate and onActivityResult read back; the policy
     * travels as its enum name.
     */
    public static final void startWithUrl(Context context, String url, AuthPolicy auth) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, NotificationWebViewActivity.class);
        intent.putExtra("n_url", url);
        intent.putExtra("n_auth", auth.name());
        context.startActivity(intent);
    }

    @Override
    public void onFragmentCreated(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        finish();
    }

    @Override
    public void onWebResourceError(WebViewFragment<?, ?> fragment, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The error dialog gets RetryAction as its callback, so dismissing it pushes TRUE to
        // bridge again.
        BaseWebViewActivity.showErrorDialog$default(this, false, new RetryAction(), 1, null);
    }

    @Override
    public void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean z) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public void onFragmentReady(WebViewFragment<?, ?> fragment, String str) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragment) {
        return this.bridge;
    }

    @Override
    public Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return null;
    }

    @Override
    public boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A None policy, including a missing n_auth extra, keeps the fragment from loading.
        return this.auth != AuthPolicy.None;
    }

    @Override
    public boolean isRootScreen() {
        return this.rootScreen;
    }

    @Override
    public boolean shouldRetainFragment(WebViewFragment<?, ?> fragment) {
        return true;
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return false;
    }
}
