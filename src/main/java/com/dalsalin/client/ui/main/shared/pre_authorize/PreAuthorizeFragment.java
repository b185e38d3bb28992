/*
 * Web-view fragment for the pre-authorization screen, backed by a DismissAction view model. The
 * WebView is reached through the layout binding's included binding. A back press and a page
 * script's closeView call both end in navigateBack on the view model, but back does so only when
 * the pending card state allows it. onViewCreatedAction, handed out by getOnViewCreated, stores
 * the view model in the layout binding.
 */
package com.dalsalin.client.ui.main.shared.pre_authorize;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalsalin.client.R;

import kotlin.Unit;

import fentetix.WebViewOpen;

import app.booking.state.PaymentStore;

import app.databinding.WebViewLayoutBinding;
import app.databinding.WebViewBinding2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import lm.DriverListViewModel;

import webview.WebViewFragment;

import callbacks.DismissAction;

public final class PreAuthorizeFragment extends WebViewFragment {

    /**
     * Only emptied here, by clearViewCache; nothing in this class adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final DismissAction webViewModel = new DismissAction();

    @Override
    public DriverListViewModel getViewModel() {
        return webViewModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main__pre_authorization_screen;
    }

    /**
     * Returns null until the binding and its included binding both exist, so callers must handle a
     * missing WebView.
     */
    @Override
    public WebView getWebView() {
        WebViewLayoutBinding layoutBinding = (WebViewLayoutBinding) binding;
        if (layoutBinding != null) {
            WebViewBinding2 webViewBinding = layoutBinding.includedBinding;
            if (webViewBinding != null) {
                return webViewBinding.webView;
            }
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back only closes the screen when the current state allows it; the event is always consumed.
        WebViewOpen webViewOpen = PaymentStore.instance.pendingCard.getValue();
        // A null pending card value counts as not closable, so back is swallowed without leaving
        // the screen.
        if (webViewOpen != null && webViewOpen.isClosable()) {
            ((DismissAction) requireViewModel()).navigateBack();
        }
        return true;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loads the page using the default arguments.
        WebViewFragment.loadPage(this, null, 1, null);
    }

    /**
     * The JavascriptInterface annotation makes this callable from page script once the object is
     * registered on the WebView. It closes unconditionally, unlike onBackPressed.
     */
    @JavascriptInterface
    @Override
    public void closeView() {
        ((DismissAction) requireViewModel()).navigateBack();
    }

    public final Function0<Unit> onViewCreatedAction = new ViewModelBinder();

    /**
     * Zero-argument Kotlin function that sets the view model on the binding, skipping it while the
     * binding is null, and returns Unit as Function0 requires.
     */
    private final class ViewModelBinder extends Lambda implements Function0 {
        ViewModelBinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            PreAuthorizeFragment fragment = PreAuthorizeFragment.this;
            WebViewLayoutBinding layoutBinding = (WebViewLayoutBinding) fragment.binding;
            if (layoutBinding != null) {
                layoutBinding.setViewModel((DismissAction) fragment.requireViewModel());
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function0<Unit> getOnViewCreated() {
        return onViewCreatedAction;
    }
}
