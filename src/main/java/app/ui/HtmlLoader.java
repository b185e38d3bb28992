package app.ui;

import android.util.Base64;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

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
            // characters would break the page; the content is therefore base64-encoded.
            webView.loadData(Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        }
        return co.q_2.a;
    }
}
