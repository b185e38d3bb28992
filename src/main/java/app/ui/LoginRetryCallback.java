/*
 * Completes a 401-triggered token refresh started by AuthWebViewClient. A null exception means the
 * refresh worked: the original request's URL is reloaded through the fragment's loadUrlWithAuth,
 * and the retry callback gets false. Any exception reports an error to the listener, bumps the
 * failure counter in authThrottling, and calls the retry callback with true so the error page is
 * shown.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import webview.WebViewFragment;
import webview.WebViewFragmentListener;

public final class LoginRetryCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final AuthWebViewClient client;
    public final WebResourceRequest request;
    public final Function1<Boolean, Unit> callback;
    public LoginRetryCallback(AuthWebViewClient client, WebResourceRequest request, Function1<? super Boolean, Unit> callback) { super(1); this.client = client; this.request = request; this.callback = (Function1<Boolean, Unit>) callback; }
    @Override
    public Unit invoke(Exception error) {
        if (error == null) {
            WebViewFragment<?, ?> fragment = client.host.getFragment();
            WebResourceRequest webResRequest = request;
            // Falls back to an empty URL when the request, its URI or its string form is missing.
            String url = "";
            if (webResRequest != null) {
                Uri uri = webResRequest.getUrl();
                if (uri != null) {
                    String string = uri.toString();
                    if (string != null) {
                        url = string;
                    }
                }
            }
            fragment.loadUrlWithAuth(url);
            this.callback.invoke(false);
        } else {
            WebViewFragmentListener listener = client.listener;
            if (listener != null) {
                listener.onWebResourceError(client.host.getFragment(), null);
            }
            // After two failed refreshes, stop retrying auth and reset the counter
            WebViewFragment.ViewState auth;  auth  = client.authThrottling;
            // Example: the first failure moves historyIndex from 0 to 1 with ready still true; the
            // second reaches 2, clears ready and resets to 0, so later 401s skip the refresh.
            auth.historyIndex = auth.historyIndex + 1;
            if (auth.historyIndex == 2) {
                auth.ready = false;
                auth.historyIndex = 0;
            }
            callback.invoke(true);
        }
        return Unit.INSTANCE;
    }
}
