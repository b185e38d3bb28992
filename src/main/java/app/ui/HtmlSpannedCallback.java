package app.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import h1.c_2;
import no.l_2;
import oo.j_2;

/**
 * Converts the HTML string to Spanned before passing it to $callback.
 */
public final class HtmlSpannedCallback extends j_2 implements l_2 {
    public final l_2<Spanned, co.q_2> $callback;

    public HtmlSpannedCallback(l_2<? super Spanned, co.q_2> function1) {
        super(1);
        this.$callback = (l_2<Spanned, co.q_2>) function1;
    }

    @Override
    public Object E(Object obj) {
        String str = (String) obj;
        c_2.h(str, "resultString");
        this.$callback.E(from(str));
        return co.q_2.a;
    }

    private Spanned from(String htmlString) {
        Spanned spanned;
        // The flags overload exists only from API 24. Older versions use the single-argument form
        // without the CSS colour option.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(htmlString, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
        } else {
            spanned = Html.fromHtml(htmlString);
        }
        return spanned;
    }
}
