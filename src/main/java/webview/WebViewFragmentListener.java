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

    /** Whether the page may be closed by the user. */
    boolean isSessionValid(WebViewFragment<?, ?> fragment);

    /** Event on which the fragment loads its page again. */
    BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragment);

    /** Whether the fragment hands its JavaScript bridge calls to the host. */
    boolean shouldRetainFragment(WebViewFragment<?, ?> fragment);

    /** Whether the fragment loads its page as soon as it is created. */
    boolean shouldLoadFragment(WebViewFragment<?, ?> fragment);

    /** Menu the fragment shows, or null for none. */
    Integer getFragmentMenuId(WebViewFragment<?, ?> fragment);

    /** Run when the page is closed. */
    Function0<Unit> getOnCloseAction();

    void onFragmentCreated(WebViewFragment<?, ?> fragment);

    void onFragmentReady(WebViewFragment<?, ?> fragment, String url);

    void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean visible);

    void onFragmentDismissed(WebViewFragment<?, ?> fragment);

    void onWebResourceError(WebViewFragment<?, ?> fragment, WebResourceError error);
}
