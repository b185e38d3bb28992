package webview;

import android.webkit.WebResourceError;

import app.ui.BooleanLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a web view fragment asks of its host activity: the page to load, when to (re)load it, and
 * the host's reaction to the fragment's life and errors.
 */
public interface WebViewFragmentListener {
    /** The page the fragment loads. */
    String buildWebViewUrl(WebViewFragment<?, ?> fragment);

    /** Whether the user may close the page; the fragment keeps it as its view model's featureEnabled. */
    boolean isSessionValid(WebViewFragment<?, ?> fragment);

    /** Event on which the fragment loads its page again. */
    BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragment);

    /** Whether the fragment hands its JavaScript bridge calls to the host. */
    boolean shouldRetainFragment(WebViewFragment<?, ?> fragment);

    /**
     * Whether the page is loaded with the session's headers (token, device id, signature), and an
     * HTTP 401 refreshes the token and loads it again.
     */
    boolean shouldLoadFragment(WebViewFragment<?, ?> fragment);

    /** String naming the asset page shown when the page fails to load, or null for the default. */
    Integer getFragmentMenuId(WebViewFragment<?, ?> fragment);

    /** Run when the page is closed. */
    Function0<Unit> getOnCloseAction();

    /** A page starts loading. */
    void onFragmentCreated(WebViewFragment<?, ?> fragment);

    /** A page finished loading. */
    void onFragmentReady(WebViewFragment<?, ?> fragment, String url);

    /** The fragment shows a loaded page (true after each finished page). */
    void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean visible);

    /** The page asked to close. */
    void onFragmentDismissed(WebViewFragment<?, ?> fragment);

    /** The page failed to load; error is null when a reload after a refused token failed. */
    void onWebResourceError(WebViewFragment<?, ?> fragment, WebResourceError error);
}
