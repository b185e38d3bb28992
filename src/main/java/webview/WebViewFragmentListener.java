package webview;

import android.webkit.WebResourceError;

import app.ui.BooleanLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a web view fragment asks of its host activity: the page to load, when to (re)load it, and
 * the host's reaction to the fragment's life and errors.
 * <p>
 * The screens name several hooks differently (the first commit's names): each hook below hands on
 * to its other names, so a screen overrides whichever name it uses. The last name of each chain
 * holds the default.
 */
public interface WebViewFragmentListener {
    /** The page the fragment loads. */
    default String buildWebViewUrl(WebViewFragment<?, ?> fragment) {
        return getUrlFromIntent(fragment);
    }

    default String getUrlFromIntent(WebViewFragment<?, ?> fragment) {
        return getInitialUrl(fragment);
    }

    default String getInitialUrl(WebViewFragment<?, ?> fragment) {
        return null;
    }

    /** Whether the user may close the page; the fragment keeps it as its view model's featureEnabled. */
    default boolean isSessionValid(WebViewFragment<?, ?> fragment) {
        return shouldCloseOnBack(fragment);
    }

    default boolean shouldCloseOnBack(WebViewFragment<?, ?> fragment) {
        return false;
    }

    /** Event on which the fragment loads its page again. */
    default BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragment) {
        return getBridge(fragment);
    }

    default BooleanLiveData getBridge(WebViewFragment<?, ?> fragment) {
        return null;
    }

    /** Whether the fragment hands its JavaScript bridge calls to the host. */
    default boolean shouldRetainFragment(WebViewFragment<?, ?> fragment) {
        return shouldInterceptNavigation(fragment);
    }

    default boolean shouldInterceptNavigation(WebViewFragment<?, ?> fragment) {
        return onFragmentBackPressed(fragment);
    }

    default boolean onFragmentBackPressed(WebViewFragment<?, ?> fragment) {
        return shouldHandleBack(fragment);
    }

    default boolean shouldHandleBack(WebViewFragment<?, ?> fragment) {
        return false;
    }

    /**
     * Whether the page is loaded with the session's headers (token, device id, signature), and an
     * HTTP 401 refreshes the token and loads it again.
     */
    default boolean shouldLoadFragment(WebViewFragment<?, ?> fragment) {
        return shouldReloadOnError(fragment);
    }

    /** Pages load without the session's headers unless the screen asks for them. */
    default boolean shouldReloadOnError(WebViewFragment<?, ?> fragment) {
        return false;
    }

    /** String naming the asset page shown when the page fails to load, or null for the default. */
    default Integer getFragmentMenuId(WebViewFragment<?, ?> fragment) {
        return getErrorMessageRes(fragment);
    }

    default Integer getErrorMessageRes(WebViewFragment<?, ?> fragment) {
        return getTitleRes(fragment);
    }

    default Integer getTitleRes(WebViewFragment<?, ?> fragment) {
        return null;
    }

    /** Run when the page is closed. */
    Function0<Unit> getOnCloseAction();

    /** A page starts loading. */
    default void onFragmentCreated(WebViewFragment<?, ?> fragment) {
        onFragmentAttached(fragment);
    }

    default void onFragmentAttached(WebViewFragment<?, ?> fragment) {
    }

    /** A page finished loading. */
    default void onFragmentReady(WebViewFragment<?, ?> fragment, String url) {
        onFragmentPageFinished(fragment, url);
    }

    default void onFragmentPageFinished(WebViewFragment<?, ?> fragment, String url) {
    }

    /** The fragment shows a loaded page (true after each finished page). */
    default void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean visible) {
        onFragmentLoaded(fragment, visible);
    }

    default void onFragmentLoaded(WebViewFragment<?, ?> fragment, boolean visible) {
    }

    /** The page asked to close. */
    default void onClose(WebViewFragment<?, ?> fragment) {
        onFragmentDismissed(fragment);
    }

    default void onFragmentDismissed(WebViewFragment<?, ?> fragment) {
        onFragmentDetached(fragment);
    }

    default void onFragmentDetached(WebViewFragment<?, ?> fragment) {
        onFragmentClose(fragment);
    }

    default void onFragmentClose(WebViewFragment<?, ?> fragment) {
    }

    /** The page failed to load; error is null when a reload after a refused token failed. */
    default void onWebResourceError(WebViewFragment<?, ?> fragment, WebResourceError error) {
        onFragmentError(fragment, error);
    }

    default void onFragmentError(WebViewFragment<?, ?> fragment, WebResourceError error) {
    }
}
