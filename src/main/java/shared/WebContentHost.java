/*
 * Single-method interface that takes four strings, a string array and the WebView to load content
 * into.
 */
package shared;

import android.webkit.WebView;

public interface WebContentHost {
    public void loadContent(String first, String second, String third, String fourth, String[] items, WebView webView);
}
