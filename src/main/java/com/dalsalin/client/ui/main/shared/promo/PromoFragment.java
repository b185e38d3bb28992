/*
 * Web-view fragment for a promo page, backed by a BaseSessionAction view model. The WebView is
 * found through the card binding's included binding. onViewCreatedAction, handed out through
 * getOnViewCreated, stores the view model in the binding as its card item.
 */
package com.dalsalin.client.ui.main.shared.promo;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;

import app.databinding.CardBaseBinding;
import app.databinding.WebViewBinding2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import lm.DriverListViewModel;

import webview.WebViewFragment;

import webview.BaseSessionAction;

public final class PromoFragment extends WebViewFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final BaseSessionAction promoViewModel = new BaseSessionAction();

    @Override
    public DriverListViewModel getViewModel() {
        return promoViewModel;
    }

    /**
     * Yields null until both the binding and its included binding exist.
     */
    @Override
    public WebView getWebView() {
        CardBaseBinding cardBinding = (CardBaseBinding) binding;
        if (cardBinding != null) {
            WebViewBinding2 webViewBinding = cardBinding.includedBinding;
            if (webViewBinding != null) {
                return webViewBinding.webView;
            }
        }
        return null;

    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final Function0<Unit> onViewCreatedAction = new ViewModelBinder();

    /**
     * invoke does nothing while the binding is null, and returns Unit because Function0 requires a
     * result.
     */
    private final class ViewModelBinder extends Lambda implements Function0 {
        ViewModelBinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            PromoFragment fragment = PromoFragment.this;
            CardBaseBinding cardBinding = (CardBaseBinding) fragment.binding;
            if (cardBinding != null) {
                cardBinding.setCardItem((BaseSessionAction) fragment.requireViewModel());
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function0<Unit> getOnViewCreated() {
        return onViewCreatedAction;
    }
}
