package model;

/**
 * A page the server asks the app to open (webview_open): its URL and whether the user may close
 * it. fentetix.WebViewOpen is one.
 */
public interface BookingState {
    String getUrl();

    boolean isClosable();
}
