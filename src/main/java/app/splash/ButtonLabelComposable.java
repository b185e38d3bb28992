package app.splash;

import app.ui.Fonts;

import oo.j_2;
import no.q_2;

/**
 * Draws a button's text label in the bold font, the main text color and size 20.
 */
public final class ButtonLabelComposable extends j_2 implements q_2 {
    public final String text;

    @Override
    public Object t(Object scope, Object composerArg, Object changedArg) {
        r0.z_2 rowScope = (r0.z_2) scope;
        b1.h_2 composer = (b1.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h1.c_2.h(rowScope, "$this$Button");
        int skipFlags = changed & 81 ^ 16;
        // Nothing changed: skip recomposition
        if (skipFlags == 0 && composer.q()) {
            composer.w();
        } else {
            String label = this.text;
            Fonts fonts = Fonts.unusedInstance;
            t2.f_2 fontFamily = androidx.camera.view.l_2.b(Fonts.getBoldFont());
            long color = com.google.gson.internal.i_2.f(com.dalsalin.client.R.color.colorTextMain, composer, 0);
            long fontSize = ce.j_2.n(20);
            z0.c_2.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    new o2.x_2(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                            null, null, null, 0L, null, 262108), composer, 0, 0, 32766);
        }

        return co.q_2.a;
    }

    public ButtonLabelComposable(String text) {
        super(3);
        this.text = text;
    }

}
