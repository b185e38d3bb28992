/*
 * Shows the crypto web page in a web view bound to a LinkViewModel. When the base fragment asks it
 * to observe, it loads the page, then watches the view model's view and shared events, sending the
 * shared ones to ResultConsumer.cryptoExit. Script on the page can call closeView to make the view
 * model close.
 */
package com.dalsalin.client.ui.shared.crypto_webview;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.fentetix.ResultConsumer;

import co.q_2;
import kotlin.Unit;

import com.dalsalin.client.R;

import app.ui.BooleanLiveData;


import app.databinding.ViewModelRowBinding;
import app.databinding.WebViewBinding2;

import listeners.FragmentEventObserver;

import kotlin.jvm.functions.Function0;

import link.LinkViewModel;

import webview.WebViewFragment;

public final class CryptoWebViewFragment extends WebViewFragment<ViewModelRowBinding, LinkViewModel> {

    /**
     * The layout must inflate to a ViewModelRowBinding, because bindingAction and getWebView cast
     * the binding to that type.
     */
    public final int layoutId = R.layout.main__crypto_screen;

    public final LinkViewModel viewModel = new LinkViewModel();

    // Hands the view model to the layout binding once it exists.
    public final Function0<Unit> bindingAction = () -> {
        ViewModelRowBinding binding = (ViewModelRowBinding) this.binding;
        // Without a binding the callback is a no-op, so the model is set only once the view
        // exists.
        if (binding != null) {
            binding.setViewModel((LinkViewModel) getViewModel());
        }
        return q_2.a;
    };

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The page load starts before the observers below are attached.
        loadUrlWithAuth(null);
        BooleanLiveData viewEvent = ((LinkViewModel) getViewModel()).viewEvent;
        // Both observers use the view lifecycle owner, so LiveData drops them when the view is
        // destroyed and this method adds them again for a new view.
        LifecycleOwner owner = getViewLifecycleOwner();
        viewEvent.observe(owner, new FragmentEventObserver(this, 3));
        BooleanLiveData sharedEvent = ((LinkViewModel) getViewModel()).sharedEvent;
        LifecycleOwner sharedOwner = getViewLifecycleOwner();
        // Shared events go to the cryptoExit consumer rather than to an observer holding this
        // fragment.
        sharedEvent.observe(sharedOwner, ResultConsumer.cryptoExit);
    }

    @Override
    public WebView getWebView() {
        ViewModelRowBinding binding = ((ViewModelRowBinding) this.binding);
        // Returns null when either the binding or its nested web binding is missing, so callers
        // must handle a null WebView.
        if (binding != null) {
            WebViewBinding2 webViewBinding = binding.webBinding;
            if(webViewBinding != null) {
                return webViewBinding.webView;
            }
        }
        return null;
    }

    @Override
    public LinkViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return bindingAction;
    }

    /**
     * The annotation exposes this method to page script; such calls arrive on the WebView's
     * background thread, so close() runs off the main thread.
     */
    @Override
    @JavascriptInterface
    public void closeView() {
        ((LinkViewModel) getViewModel()).close();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
