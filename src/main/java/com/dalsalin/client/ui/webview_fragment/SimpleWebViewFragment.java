/*
 * Hosts a web view in a CardBaseBinding layout with a BaseSessionAction view model; the base
 * WebViewFragment gets the web view, the view model and the binding action from the overrides, and
 * that action sets the model on the binding.
 */
package com.dalsalin.client.ui.webview_fragment;

import android.os.Bundle;
import android.webkit.WebView;

import co.q_2;

import core.BaseViewModel;

import app.databinding.CardBaseBinding;
import app.databinding.WebViewBinding2;

import no.a_2;

import webview.BaseSessionAction;
import webview.WebViewFragment;

public final class SimpleWebViewFragment extends WebViewFragment {

    public final BaseSessionAction viewModel = new BaseSessionAction();

    // Hands the view model to the layout binding once it exists.
    public final a_2 bindingAction = () -> {
        CardBaseBinding binding = (CardBaseBinding) this.binding;
        if (binding != null) {
            // The cast works only because getViewModel returns the BaseSessionAction field;
            // without a binding the action does nothing.
            binding.setCardItem((BaseSessionAction) requireViewModel());
        }
        return q_2.a;
    };

    @Override
    public WebView getWebView() {
        CardBaseBinding binding = ((CardBaseBinding) this.binding);
        if(binding != null) {
            // The web view sits inside the binding's headerView, and null is returned when that or
            // the binding is missing.
            WebViewBinding2 web = binding.headerView;
            if(web != null) {
                return web.webView;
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
        // Returns the same action instance on every call.
        return bindingAction;
    }

    @Override
    public void u0(Bundle bundle) {
        // Only passes the bundle on to the base class.
        super.u0(bundle);
    }
}
