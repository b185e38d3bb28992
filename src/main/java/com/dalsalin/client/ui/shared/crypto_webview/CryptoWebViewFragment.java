package com.dalsalin.client.ui.shared.crypto_webview;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import callbacks.SharedEventObserver;

import co.q_2;

import com.dalsalin.client.R;

import app.ui.BooleanLiveData;

import core.BaseViewModel;

import app.databinding.ViewModelRowBinding;
import databinding.WebViewBinding;

import listeners.FragmentEventObserver;

import no.a_2;

import viewmodels.LinkViewModel;

import webview.WebViewFragment;

/**
 * Crypto web page whose page can close the screen from JavaScript through closeView().
 */
public final class CryptoWebViewFragment extends WebViewFragment {

    public final int layoutId = R.layout.main__crypto_screen;

    public final LinkViewModel viewModel = new LinkViewModel();

    // Hands the view model to the layout binding once it exists.
    public final a_2<q_2> bindingAction = () -> {
        ViewModelRowBinding binding = (ViewModelRowBinding) this.binding;
        if (binding != null) {
            binding.setViewModel((LinkViewModel) requireViewModel());
        }
        return q_2.a;
    };

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Call this only after super.onViewCreated(), because getWebView() returns null until the
        // binding exists.
        initWebView(null);
        BooleanLiveData viewEvent = ((LinkViewModel) requireViewModel()).viewEvent;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed. A recreated view then registers fresh ones without doubling them.
        viewEvent.observe(owner, new FragmentEventObserver(this, 3));
        BooleanLiveData sharedEvent = ((LinkViewModel) requireViewModel()).sharedEvent;
        LifecycleOwner sharedOwner = getViewLifecycleOwner();
        sharedEvent.observe(sharedOwner, SharedEventObserver.INSTANCE);
    }

    @Override
    public WebView getWebView() {
        // Returns null when the binding or its web view layout is not there yet.
        ViewModelRowBinding binding = ((ViewModelRowBinding) this.binding);
        if (binding != null) {
            WebViewBinding webViewBinding = binding.webViewLayout;
            if(webViewBinding != null) {
                return webViewBinding.webView;
            }
        }
        return null;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public a_2<q_2> getBindingAction() {
        return bindingAction;
    }

    /**
     * JavaScript in the page can call this. WebView makes that call on a background thread, not
     * the main thread.
     */
    @Override
    @JavascriptInterface
    public void closeView() {
        ((LinkViewModel) requireViewModel()).close();
    }

    @Override
    public void u0(Bundle bundle) {
        super.u0(bundle);
    }
}
