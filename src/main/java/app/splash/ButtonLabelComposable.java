/*
 * Renders the content of a Compose Button: invoked with the button's RowScope, a Composer and
 * change flags, it draws the stored text in the bold app font, the main text colour and 20sp. When
 * the flags show no change and the composer is skipping, it skips its group instead of redrawing.
 */
package app.splash;

import app.ui.Fonts;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonLabelComposable extends Lambda implements Function3 {
    /**
     * Label shown; fixed at construction, so a different text needs a new instance.
     */
    public final String text;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        h1.c_2.h(rowScope, "$this$Button");
        // Only this masked value decides skipping; any nonzero result redraws the text.
        int skipFlags = changed & 81 ^ 16;
        // Nothing changed: skip recomposition
        if (skipFlags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = this.text;
            Fonts fonts = Fonts.instance;
            FontFamily fontFamily = AndroidTypeface_androidKt.FontFamily(Fonts.getBoldFont());
            // Resolved inside composition, so it follows the current configuration's colour
            // resource.
            long color = ColorResources_androidKt.colorResource(com.dalsalin.client.R.color.colorTextMain, composer, 0);
            long fontSize = TextUnitKt.getSp(20);
            // Java cannot build a TextStyle from these, so Text receives colour, size and font itself.
            TextKt.Text(label, null, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 0, 0, 65458);
        }

        return co.q_2.a;
    }

    public ButtonLabelComposable(String text) {
        // Arity 3 matches the scope, composer and flags arguments of invoke.
        super(3);
        this.text = text;
    }

}
