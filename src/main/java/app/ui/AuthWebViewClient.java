/*
 * Drives a WebView's page lifecycle for an authenticated screen. Page start and finish events
 * toggle the view model's loading flag and notify the host's listener. Main-frame load errors
 * replace the page with a bundled error page, and a main-frame HTTP 401 can trigger an
 * access-token refresh before that. The Host supplies the fragment, coroutine scope, view model
 * and listener, and the listener is captured once at construction. The shared authThrottling state
 * gates refresh attempts, and LoginRetryCallback updates it after each refresh. Mail and phone
 * links are handed to other apps instead of loading in the WebView.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalin.client.R;

import androidx.activity.k_2;
import kotlinx.coroutines.BuildersKt;
import app.api.DefaultSettings;
import app.camera.AppStrings;
import app.interceptors.SignedRequestInterceptor;
import app.payment.AuthProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import webview.BaseSessionAction;
import webview.WebViewFragment;
import webview.WebViewFragmentListener;

public class AuthWebViewClient extends WebViewClient {

    /**
     * Shared throttling state. Its ready flag gates 401-driven refreshes, and its historyIndex
     * counts failed refreshes; LoginRetryCallback updates both.
     */
    public final WebViewFragment.ViewState authThrottling;

    /**
     * Set true in the constructor and cleared at the end of onPageFinished; setLoading reads it to
     * decide whether a true value is forwarded.
     */
    public boolean pageLoading;

    public final Host host;
    public final WebViewFragmentListener listener;
    /**
     * Built from ClientFactory on first access and then reused for the life of this client;
     * Kotlin's default lazy initializer is synchronized, so concurrent first reads share one
     * OkHttpClient.
     */
    public final Lazy lazyClient = LazyKt.lazy(ClientFactory.factory);

    public AuthWebViewClient(WebViewFragment.ViewState authThrottling, AuthWebViewClient.Host host) {
        super();
        h1.c_2.h(authThrottling, "authThrottling");
        this.authThrottling = authThrottling;
        this.host = host;
        // Read only here, so a listener the host exposes later is not seen; every callback below
        // null-checks this copy.
        listener = host.getListener();
        pageLoading = true;
    }

    // After the first page has finished, later page starts no longer show loading
    public final void setLoading(boolean value) {
        // Worked case: after the first page, pageLoading is false, so setLoading(true) is skipped,
        // while setLoading(false) always reaches the view model's loading value.
        if (!(value && !pageLoading)) {
            host.getViewModel().loading.setValue(value);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        setLoading(false);
        WebViewFragmentListener listener = this.listener;
        if (listener != null) {
            // A null url is reported as an empty string, so the listener always gets a non-null
            // value.
            listener.onFragmentReady(this.host.getFragment(), url == null ? "" : url);
        }
        WebViewFragmentListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onFragmentVisibilityChanged(this.host.getFragment(), true);
        }
        // Cleared last, so from the next onPageStarted on, the view model is no longer told about
        // loading starts.
        pageLoading = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewFragmentListener listener = this.listener;
        if (listener != null) {
            listener.onFragmentCreated(this.host.getFragment());
        }
        // Runs after onFragmentCreated, so the listener is notified before the loading flag is
        // set; for any page after the first, this call changes nothing.
        setLoading(true);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        boolean noInternet;
        // Only main-frame failures swap the page; errors from images, scripts or frames inside the
        // page fall through to setLoading(false) alone.
        noInternet = request != null && request.isForMainFrame();
        if (noInternet) {
            if (view != null) {
                // Blanks the failed page so its partial content is not left on screen while the
                // error asset is read.
                view.loadUrl("about:blank");
            }
            // Default error resource; the listener can substitute its own resource id per
            // fragment, and a null answer keeps the default.
            int translateUrl = R.string.asset_webview_error;
            WebViewFragmentListener listener = this.listener;
            if (listener != null) {
                Integer resId = listener.getFragmentMenuId(this.host.getFragment());
                if (resId != null) {
                    translateUrl = resId;
                }
            }
            // The resolved string is handed to ReadStringFromAssetsCoroutine, launched on
            // Dispatchers.IO in the host's scope, with a ReadStringHandler wrapping HtmlLoader for
            // the result; cancelling that scope cancels the read.
            String translated = AppStrings.getStringChecked(translateUrl, "App.instance.getString(id)");
            CoroutineScope scope = this.host.getScope();
            HtmlLoader htmlLoader = new HtmlLoader(view);
            h1.c_2.h(scope, "scope");
            ReadStringHandler callback = new ReadStringHandler(scope, htmlLoader);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadStringFromAssetsCoroutine(translated, callback, null));
            WebViewFragmentListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onWebResourceError(this.host.getFragment(), error);
            }
        }
        // Runs for every error, main frame or not, so a failing sub-resource also ends the loading
        // indicator.
        setLoading(false);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        k_2.y(this, "statusCode=" + (errorResponse == null ? null : errorResponse.getStatusCode()) + " data=" + (errorResponse == null ? null : errorResponse.getData()) + " url=" + (request == null ? null : request.getUrl()) + " isForMainframe=" + (request == null ? null : request.isForMainFrame()));
        // Only main-frame responses are acted on; HTTP errors for sub-resources change nothing
        // beyond the line above.
        boolean z = request != null && request.isForMainFrame();
        if (z) {
            // Built before the branch so the refresh path and the direct path share it:
            // invoke(true) shows the error page and invoke(false) does nothing.
            RetryLoader retryLoader = new RetryLoader(request, view, this);

            boolean unauthorized = errorResponse != null && errorResponse.getStatusCode() == 401;
            // Throttling Auth Requests
            if (unauthorized && authThrottling.ready) {
                WebViewFragmentListener listener = this.listener;
                // Holds the listener's shouldLoadFragment answer; with no listener it is false,
                // and the 401 goes straight to the error page.
                boolean isError = listener != null && listener.shouldLoadFragment(host.getFragment());
                if (isError) {
                    // Returns without showing the error page; LoginRetryCallback later reloads the
                    // URL with auth on success, or calls the retry loader with true on failure.
                    // Example: a 401 while ready is true and the listener agrees goes here, while
                    // a 500, or any 401 after ready turns false, skips to invoke(true).
                    AuthProvider.INSTANCE.refreshAccessTokenAsync(host.getScope(), true, new LoginRetryCallback(this, request, retryLoader));
                    return;
                }
            }
            retryLoader.invoke(true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URL, and any scheme not matched below, is left to the default WebView
        // handling.
        if ((request == null ? null : request.getUrl()) != null) {
            String scheme = request.getUrl().getScheme();

            if (scheme != null) {
                switch (scheme) {
                    case "mailto": {
                        // Hands the mailto URI to an email app; returning true keeps the WebView
                        // from loading it, even when no app is installed and the exception is
                        // swallowed.
                        Intent intent = new Intent("android.intent.action.SENDTO", request.getUrl());
                        try {
                            host.getFragment().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no app on the device can handle this link
                        }
                        return true;
                    }
                    case "intent": {
                        Activity activity = host.getFragment().getActivity();
                        PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
                        return true;
                    }
                    case "tel": {
                        // Opens the dialer with the number filled in rather than placing the call,
                        // so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, request.getUrl());
                        try {
                            host.getFragment().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no app on the device can handle this link
                        }
                        return true;
                    }
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Callback that takes the HTML text read from assets and loads it into the given WebView; a
     * null WebView makes it a no-op, and a non-String argument fails the cast.
     */
    public static final class HtmlLoader extends Lambda<Unit> implements Function1<Object, Unit> { public final WebView webView;
        public HtmlLoader(WebView webView) { super(1); this.webView = webView; }
            @Override
            public Unit invoke(Object html) {
                String htmlString = (String) html;
                h1.c_2.h(htmlString, "htmlString");
                WebView webView2 = this.webView;
                if (webView2 != null) {
                    // base64, as app.ui.HtmlLoader does, so '#' and '%' in the page are not read as URL syntax.
                    webView2.loadData(android.util.Base64.encodeToString(htmlString.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                }
                return Unit.INSTANCE;

        }
    }

    /**
     * Builds the OkHttpClient behind lazyClient: the WebView request-signing interceptor is added
     * first, then the default settings interceptor, and OkHttp runs application interceptors in
     * the order they were added.
     */
    public static final class ClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        /**
         * Single shared instance passed to LazyKt.lazy.
         */
        public static final ClientFactory factory = new ClientFactory();
        public ClientFactory() { super(0); }
        @Override
        public OkHttpClient invoke() {
            OkHttpClient.Builder z = new OkHttpClient.Builder();
            z.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.WebView));
            z.addInterceptor(DefaultSettings.INSTANCE.defaultSettings);
            return z.build();
        }
    }

    /**
     * Services the client needs from its owner; each is fetched when used, except getListener,
     * which is read only in the constructor.
     */
    public interface Host {
        WebViewFragment<?, ?> getFragment();
        CoroutineScope getScope();
        BaseSessionAction getViewModel();
        WebViewFragmentListener getListener();
    }

    /**
     * Shows the bundled error page for a failed main-frame request when invoked with true.
     */
    public final class RetryLoader extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final WebResourceRequest request;
        public final WebView webView;
        public final AuthWebViewClient client;
        public RetryLoader(WebResourceRequest request, WebView webView, AuthWebViewClient client) { super(1); this.request = request; this.webView = webView; this.client = client; }
        @Override
        public Unit invoke(Boolean err) {
            boolean isError = err;
            boolean isNetworkError = isError;
            if (isNetworkError) {
                // Same steps as onReceivedError, but the listener gets a null error, since an HTTP
                // status carries no WebResourceError.
                boolean noInternet = request.isForMainFrame();
                if (noInternet) {
                    if (webView != null) {
                        webView.loadUrl("about:blank");
                    }
                    int translateUrl = R.string.asset_webview_error;
                    WebViewFragmentListener listener = client.listener;
                    if (listener != null) {
                        Integer resId = listener.getFragmentMenuId(client.host.getFragment());
                        if (resId != null) {
                            translateUrl = resId;
                        }
                    }
                    String translated = AppStrings.getStringChecked(translateUrl, "App.instance.getString(id)");
                    CoroutineScope scope = client.host.getScope();
                    HtmlLoader htmlLoader = new HtmlLoader(webView);
                    h1.c_2.h(scope, "scope");
                    ReadStringHandler callback = new ReadStringHandler(scope, htmlLoader);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadStringFromAssetsCoroutine(translated, callback, null));
                    WebViewFragmentListener listener2 = client.listener;
                    if (listener2 != null) {
                        listener2.onWebResourceError(client.host.getFragment(), null);
                    }
                }
                // Only reached for true; a false call, as sent by LoginRetryCallback after a
                // successful refresh, changes nothing.
                client.setLoading(false);
            }
            return Unit.INSTANCE;
        }
    }
}
