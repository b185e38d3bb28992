/*
 * Function that parses an HTML string into a Spanned and passes the result to the wrapped
 * callback.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h1.c_2;
import kotlin.jvm.internal.Lambda;

public final class HtmlSpannedCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<Spanned, Unit> $callback;

    public HtmlSpannedCallback(Function1<? super Spanned, Unit> function1) {
        super(1);
        this.$callback = (Function1<Spanned, Unit>) function1;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        c_2.h(str, "resultString");
        this.$callback.invoke(from(str));
        return co.q_2.a;
    }

    private Spanned from(String htmlString) {
        Spanned spanned;
        // From Android N, the flag lets color attributes use CSS color names; older versions only
        // have the single-argument fromHtml, which has no options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(htmlString, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
        } else {
            spanned = Html.fromHtml(htmlString);
        }
        return spanned;
    }
}
