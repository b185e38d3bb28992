/*
 * Web-view screen whose WebView sits inside the header of a card binding. During setup it binds a
 * fresh BaseSessionAction state to that card. Close requests and back presses are both passed to
 * the attached listener. Its current place is parsed from the pickupBackup JSON in its navigation
 * arguments, which AreaInfoFragment$ArgumentsProvider supplies only when they are first read. It
 * offers no initial place.
 */
package com.dalsalin.client.ui.main.ride.options.choose_on_map;

import android.view.View;
import android.webkit.WebView;

import app.databinding.CardBaseBinding;
import app.databinding.WebViewBinding2;

import app.navigation.ActivityNavigator;

import fentetix.Place;

import app.ride.pickup.AreaInfoFragmentArgs;

import app.ui.fragment.BaseFragment;
import lm.DriverListViewModel;

import app.ui.navigation.CloseableView;

import androidx.navigation.NavArgsLazy;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import webview.BaseSessionAction;
import webview.WebViewFragment;
import webview.WebViewFragmentListener;

public final class AreaInfoFragment extends WebViewFragment implements CloseableView {
    public static final int DEFAULT_INDEX = 0;

    public Map<Integer, View> viewCache15 = new LinkedHashMap();

    /**
     * The arguments are read from the Bundle on the first getValue call, not at construction, so
     * building the fragment does not need the Bundle to exist yet.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AreaInfoFragmentArgs.class), new AreaInfoFragment$ArgumentsProvider(this));

    @Override
    public DriverListViewModel createState() {
        return new BaseSessionAction();
    }

    @Override
    public WebView getWebView() {
        // Returns null whenever the binding or its header view is absent, such as before the view
        // is inflated, so callers must handle a missing WebView.
        WebViewBinding2 webViewBinding2;
        CardBaseBinding cardBaseBinding = (CardBaseBinding) this.binding;
        if (cardBaseBinding == null || (webViewBinding2 = cardBaseBinding.headerView) == null) {
            return null;
        }
        return webViewBinding2.webView;
    }

    @Override
    public void closeView() {
        WebViewFragmentListener listener = this.listener;
        if (listener != null) {
            listener.onClose(this);
        }
    }

    @Override
    public Function0<Unit> createSetupAction() {
        return new SetupAction();
    }

    @Override
    public Place getCurrentPlace() {
        // A missing pickupBackup string and any parse or cast failure both end in null rather than
        // an exception.
        String json = ((AreaInfoFragmentArgs) this.navArgs$delegate.getValue()).getPickupBackup();
        if (json == null) {
            return null;
        }
        try {
            Object parsed = new Gson().fromJson(json, Place.class);
            return (Place) ActivityNavigator.toWrapperClass(Place.class).cast(parsed);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Place getInitialPlace() {
        return null;
    }

    @Override
    public void clearViewCache() {
        this.viewCache15.clear();
    }

    @Override
    public boolean onBackPressed() {
        // The listener is told to close, yet false is returned whether or not a listener is
        // attached.
        WebViewFragmentListener listener = this.listener;
        if (listener != null) {
            listener.onClose(this);
        }
        return false;
    }

    public final class SetupAction extends Lambda<Unit> implements Function0<Unit> {
        SetupAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            BaseFragment fragment = AreaInfoFragment.this;
            int i = AreaInfoFragment.DEFAULT_INDEX;
            // Does nothing if the binding is not there yet; otherwise the card shows the
            // fragment's current state object.
            CardBaseBinding cardBaseBinding = (CardBaseBinding) fragment.binding;
            if (cardBaseBinding != null) {
                cardBaseBinding.setCardItem((BaseSessionAction) fragment.getState());
            }
            return Unit.INSTANCE;
        }
    }
}
