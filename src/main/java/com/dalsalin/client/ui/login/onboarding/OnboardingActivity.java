/*
 * Shows the active trip's booking page in a web view activity and sends every close through a
 * dispatched action. The active trip is read from BookingUiState.activeTrip in the constructor to
 * fix canProceed, and again in onCreate and getInitialUrl to pick the URL. In both of those, a
 * null state or a null URL gives an empty string. closeView from page script and onFragmentClose
 * both call the overridden finish, which sets RESULT_OK before the real finish.
 */
package com.dalsalin.client.ui.login.onboarding;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;

import action.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.BookingState;

import app.booking.state.BookingUiState;
import state.FunctionAction;
import app.booking.state.PaymentActions;

import app.ui.BaseWebViewActivity;
import app.ui.WebActivity;

import webview.WebViewFragment;

public final class OnboardingActivity extends WebActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * True when there is no booking state or the state is closable, so it is false only for a
     * non-null, non-closable state. It is fixed at construction, so later changes to the active
     * trip do not affect it.
     */
    public final boolean canProceed;

    public OnboardingActivity() {
        final BookingState state = BookingUiState.activeTrip.d();
        this.canProceed = !(state != null && !state.isClosable());
    }

    /**
     * Exposed to page script. Its action calls the overridden finish, which dispatches a second
     * action of its own.
     */
    @Override
    @JavascriptInterface
    public void closeView() {
        ActionDispatcher dispatcher = new PaymentActions();
        dispatcher.dispatchAction(new FunctionAction(
            new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    OnboardingActivity.this.finish();
                    return Unit.INSTANCE;
                }

            }));
    }

    @Override
    public void finish() {
        ActionDispatcher dispatcher = new PaymentActions();
        // super.finish runs only inside this action, after setResult(RESULT_OK), so each finish
        // call on this activity reports RESULT_OK.
        dispatcher.dispatchAction(new FunctionAction(
            new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    OnboardingActivity.this.setResult(RESULT_OK);
                    OnboardingActivity.super.finish();
                    return Unit.INSTANCE;
                }

            }));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final BookingState state = BookingUiState.activeTrip.d();
        String url = "";
        if (state != null) {
            final String stateUrl = state.getUrl();
            if (stateUrl != null) {
                url = stateUrl;
            }
        }

        setPendingUrl(url);
    }

    @Override
    public Integer getTitleRes(WebViewFragment<?, ?> fragment) {
        return null;
    }

    @Override
    public String getInitialUrl(WebViewFragment<?, ?> fragment) {
        final BookingState state = BookingUiState.activeTrip.d();
        String url = "";
        if (state != null) {
            String stateUrl = state.getUrl();
            if (stateUrl != null) {
                url = stateUrl;
            }
        }

        return url;
    }

    @Override
    public void onFragmentClose(WebViewFragment<?, ?> fragment) {
        finish();
    }

    @Override
    public boolean shouldCloseOnBack(WebViewFragment<?, ?> fragment) {
        return false;
    }

    @Override
    public boolean onFragmentBackPressed(WebViewFragment<?, ?> fragment) {
        return true;
    }

    /**
     * When the dialog's callback fires, Boolean.TRUE is passed to bridge.l.
     */
    @Override
    public void onFragmentError(WebViewFragment<?, ?> fragment, WebResourceError error) {
        // Mask 1: the flag argument takes its default value
        BaseWebViewActivity.showErrorDialog$default(this, false, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                OnboardingActivity.this.bridge.l(Boolean.TRUE);
                return Unit.INSTANCE;
            }

        }, 1, null);
    }

    @Override
    public boolean isRootScreen() {
        // Follows canProceed, which was taken from the active trip when this instance was built.
        return canProceed;
    }
}
