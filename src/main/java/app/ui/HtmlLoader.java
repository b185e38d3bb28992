package app.ui;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h1.c_2;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the given string into $webView as HTML. Nothing happens when the view is null.
 */
public final class HtmlLoader extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WebView $webView;

    public HtmlLoader(WebView webView) {
        super(1);
        this.$webView = webView;
    }

    @Override
    public Unit invoke(Object obj) {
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
