/*
 * Builds the Compose content of a screen: two button labels and a full-size constraint layout that
 * shows the logo content. Each piece is a stateless singleton lambda, wrapped once in a composable
 * lambda instance and kept in a static field. Callers pass updateNowButton or exitAppButton as a
 * button's row content and layoutContent as a screen body. Each rendering lambda either draws, or,
 * when its change flags and the composer both allow skipping, calls skipToGroupEnd so the earlier
 * output stays.
 */
package app.splash;

import com.dalsalin.client.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.Fonts;

public final class IntroComposables {

    /**
     * Shared holder instance; the composables themselves are reached through the static fields.
     */
    public static final IntroComposables instance = new IntroComposables();
    /**
     * The first argument is the group key that identifies this lambda to Compose; keep it distinct
     * from the other keys here.
     */
    public static Function3<RowScope, Composer, Integer, Unit> updateNowButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985538654, false, UpdateNowButtonLambda.instance);
    public static Function3<RowScope, Composer, Integer, Unit> exitAppButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985545422, false, ExitAppButtonLambda.instance);
    public static Function2<Composer, Integer, Unit> layoutContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985543460, false, LayoutContentLambda.instance);

    /**
     * Row content for a button that shows the exit label in bold white 20 sp text.
     */
    public static final class ExitAppButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

        public static final ExitAppButtonLambda instance = new ExitAppButtonLambda();

        public ExitAppButtonLambda() {
            super(3);
        }

        @Override // functions.Function3
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            // The boxed Function3 entry point unboxes the flags and forwards to the int overload,
            // which does the work.
            invoke(rowScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope rowScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // Draws unless the flags report unchanged input and the composer is skipping; in that
            // case skipToGroupEnd below reuses the previous output.
            if ((i & 81) != 16 || !composer.getSkipping()) {
                String stringResource = StringResources_androidKt.stringResource(R.string.label_exit_app, composer, 0);
                Fonts fonts = Fonts.instance;
                // Wraps the single bold font from Fonts in its own font family.
                FontFamily fontFamily = AndroidTypeface_androidKt.FontFamily(Fonts.getBoldFont());
                long textColor = ColorResources_androidKt.colorResource(R.color.colorTextWhite, composer, 0);
                // Text size is given in sp, so it follows the user's font scale setting.
                long fontSize = TextUnitKt.getSp(20);
                // Only color, size and font family are given; every other parameter keeps its
                // default. Java cannot build a TextStyle from these, so Text receives them itself.
                TextKt.Text(stringResource, null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65458);
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Screen body: a constraint layout that fills the whole available space, with
     * LogoContentLambda as its content.
     */
    public static final class LayoutContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        public static final LayoutContentLambda instance = new LayoutContentLambda();

        public LayoutContentLambda() {
            super(2);
        }

        @Override // functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip rule as the buttons, tested against this lambda's own flag mask.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                Modifier.Companion companion = Modifier.Companion;
                // Fraction 1.0 takes the full width and height of the incoming constraints.
                Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
                // The constraint layout remembers its own measurer and scope; the children are
                // composed through LogoVectorContent in that scope.
                ConstraintLayoutKt.ConstraintLayout(fillMaxSize, (Function3) ComposableLambdaKt.composableLambda(composer, -819894182, true, LogoContentLambda.instance), composer, 48, 0);
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Content of the root layout: the logo and title, placed in the constraint layout's scope.
     */
    public static final class LogoContentLambda extends Lambda<Unit> implements Function3<ConstraintLayoutScope, Composer, Integer, Unit> {

        public static final LogoContentLambda instance = new LogoContentLambda();

        public LogoContentLambda() {
            super(3);
        }

        @Override // functions.Function3
        public Unit invoke(ConstraintLayoutScope scope, Composer composer, Integer num) {
            // The incoming flags are ignored; LogoVectorContent always gets 0 and works in the
            // scope handed in.
            LogoVectorContentKt.LogoVectorContent(scope, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * Row content for a button that shows the update-now label, styled exactly like the exit
     * label.
     */
    public static final class UpdateNowButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

        public static final UpdateNowButtonLambda instance = new UpdateNowButtonLambda();

        public UpdateNowButtonLambda() {
            super(3);
        }

        @Override // functions.Function3
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            invoke(rowScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope rowScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((i & 81) != 16 || !composer.getSkipping()) {
                String stringResource = StringResources_androidKt.stringResource(R.string.label_update_now, composer, 0);
                Fonts fonts = Fonts.instance;
                FontFamily fontFamily = AndroidTypeface_androidKt.FontFamily(Fonts.getBoldFont());
                long textColor = ColorResources_androidKt.colorResource(R.color.colorTextWhite, composer, 0);
                long fontSize = TextUnitKt.getSp(20);
                // Same argument layout as the exit label: only text, color, size and font family
                // are set, so a style change to one label belongs in both.
                TextKt.Text(stringResource, null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65458);
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
