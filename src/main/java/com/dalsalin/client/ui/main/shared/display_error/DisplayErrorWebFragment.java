/*
 * Shows an error inside a web view. The WebViewFragment base drives loading, and this subclass
 * supplies the WebView found in the CardBaseBinding's header view, a WebViewModel made once per
 * instance, and a retry callback that sets the model as the binding's card item. A back press
 * reads the current payment status from PaymentStore and dismisses the error only when that status
 * exists and is closable. Closing dispatches this package's NoOpAction, and the base loadUrl
 * helper runs once the view is created.
 */
package com.dalsalin.client.ui.main.shared.display_error;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import co.q_2;

import lm.DriverListViewModel;

import data.PaymentStatus;

import app.databinding.CardBaseBinding;
import app.databinding.WebViewBinding2;

import errors.WebViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import no.a_2;

import oo.j_2;

import app.booking.state.PaymentStore;

import webview.WebViewFragment;

public final class DisplayErrorWebFragment extends WebViewFragment {
    /**
     * Created with the fragment and returned by getViewModel.
     */
    public final WebViewModel viewModel = new WebViewModel();
    public final a_2<q_2> retryAction;
    public Map<Integer, View> viewCache27 = new LinkedHashMap();

    public DisplayErrorWebFragment() {
        super();
        // Hands the view model to the screen binding once it exists
        final class BindingSetup extends j_2 implements a_2 {
            BindingSetup() {
                super(0);
            }

            @Override
            public Object f() {
                CardBaseBinding binding;
                DisplayErrorWebFragment fragment = DisplayErrorWebFragment.this;
                // With no binding the card item is not set, and the callback returns normally.
                binding = (CardBaseBinding)fragment.binding;
                if (binding != null) {
                    binding.setCardItem((WebViewModel)fragment.getModel());
                }
                return q_2.a;
            }
        }
        // Built once, so getRetryAction returns the same instance each time.
        retryAction = new BindingSetup();
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public a_2<q_2> getRetryAction() {
        return this.retryAction;
    }

    /**
     * The only step taken on close is dispatching the shared do-nothing NoOpAction on the model's
     * actions.
     */
    @Override
    public void closeView() {
        ((WebViewModel)getModel()).getActions().dispatch(NoOpAction.instance);
    }

    @Override
    public WebView getWebView() {
        WebView view;
        CardBaseBinding binding = (CardBaseBinding)this.binding;
        // Stays null when either the binding or its header view is missing, so callers must be
        // ready for a null WebView.
        view = null;
        if (binding != null) {
            WebViewBinding2 header = binding.headerView;
            if (header != null)
                view = header.webView;
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // A null status, or one that is not closable, leaves the error in place; false is returned
        // in every case.
        PaymentStatus status = PaymentStore.paymentStatus.d();
        if (status != null && status.isClosable()) {
            ((WebViewModel)getModel()).dismissError(null);
        }
        return false;
    }

    @Override
    public void clearViewCache() {
        viewCache27.clear();
    }

    @Override
    public void L0(View view, Bundle state) {
        h1.c_2.h(view, "view");
        // Runs after the view exists, so getWebView can find the web view through the binding.
        WebViewFragment.loadUrl(this, null, 1, null);
    }
}
