package link;

import app.ui.BooleanLiveData;

import webview.BaseSessionAction;

/**
 * View model of the crypto payment page: the "see how it works" link below the page, and the page
 * closing, after which the flow moves to the crypto exit screen.
 */
public final class LinkViewModel extends BaseSessionAction {
    /** True when the user taps the link. */
    public final BooleanLiveData viewEvent = new BooleanLiveData();
    /** True when the page closes. */
    public final BooleanLiveData sharedEvent = new BooleanLiveData();

    /** The page asked to close; pages call this from the JavaScript thread, so the event is posted. */
    public final void close() {
        sharedEvent.postValue(Boolean.TRUE);
    }
}
