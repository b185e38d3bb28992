package app.ui;

import android.webkit.WebView;

import h1.c_2;
import no.l_2;
import oo.j_2;

/**
 * Loads the given string into $webView as HTML. Nothing happens when the view is null.
 */
public final class HtmlLoader extends j_2 implements l_2 {
    public final WebView $webView;

    public HtmlLoader(WebView webView) {
        super(1);
        this.$webView = webView;
    }

    @Override
    public Object E(Object obj) {
        String str = (String) obj;
        c_2.h(str, "htmlString");
        final WebView webView = this.$webView;
        if (webView != null) {
            // Without base64 encoding, loadData reads '#' and '%' as URL syntax, so those
            // characters must be percent-encoded.
            webView.loadData(str, "text/html", "UTF-8");
        }
        return co.q_2.a;
    }
}
