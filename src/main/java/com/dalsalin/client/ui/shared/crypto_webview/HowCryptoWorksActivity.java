/*
 * Shows the how-to web page for the crypto details of the card currently selected in CardState.
 * The WebActivity base asks these overrides for the URL and screen behaviour, and the activity
 * finishes when its fragment is dismissed.
 */
package com.dalsalin.client.ui.shared.crypto_webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.WebActivity;

import expense.business.PaymentMethod;

import app.booking.state.CardState;

import webview.WebViewFragment;

/**
 * Shows the crypto how-to page of the selected payment method.
 */
public final class HowCryptoWorksActivity extends WebActivity {

    public final boolean rootScreen = true;

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        // Read once when the URL is built; a missing card, missing crypto details or missing
        // how-to URL each leave the URL empty.
        PaymentMethod paymentMethod = CardState.selectedCard.getValue();
        String url = "";
        if(paymentMethod != null){
            PaymentMethod.CryptoDetails details = paymentMethod.getCrypto();
            if (details != null) {
                String u = details.getHowToUrl();
                if (u != null) {
                    url = u;
                }
            }
        }
        return url;
    }

    /**
     * Passes no extras because the URL comes from the selected-card state, so a card must be
     * selected before this is called.
     */
    public static final void start(Activity activity) {
        activity.startActivity(new Intent(activity, HowCryptoWorksActivity.class));
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        // Returns false for every fragment.
        return false;
    }

    @Override
    public boolean isRootScreen() {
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
        // Closing the fragment closes the whole screen.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
