package app.splash;

import com.dalsalin.client.R;
import constraint.ConstraintSetProvider;
import constraint.LayoutScope;
import constraint.MeasureInit;
import constraint.Measurer;
import constraint.RemeasureInit;
import font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import instanceid.DimensionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import layout.RowScope;
import layout.SizeKt;
import material.TextKt;
import measure.LayoutKt;
import measure.MeasurePolicy;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.ui.Fonts;

/**
 * Composable content for the intro screen, held as static lambdas: two button labels and a
 * constraint-based root layout.
 */
public final class IntroComposables {

    public static final IntroComposables instance = new IntroComposables();
    /**
     * Each content lambda is wrapped once, at class load, under its own fixed key, and the same
     * wrapped instance is shared by every caller.
     */
    public static Function3<RowScope, Composer, Integer, Unit> updateNowButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.activity.m_2.v(-985538654, false, UpdateNowButtonLambda.instance);
    public static Function3<RowScope, Composer, Integer, Unit> exitAppButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.activity.m_2.v(-985545422, false, ExitAppButtonLambda.instance);
    public static Function2<Composer, Integer, Unit> layoutContent = (Function2<Composer, Integer, Unit>) (Function2) androidx.activity.m_2.v(-985543460, false, LayoutContentLambda.instance);

    /**
     * Label for the exit button: bold white text at size 20 from the exit string resource.
     */
    public static final class ExitAppButtonLambda extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

        public static final ExitAppButtonLambda instance = new ExitAppButtonLambda();

        public ExitAppButtonLambda() {
            super(3);
        }

        @Override // functions.Function3
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            invoke(rowScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope rowScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // Emits the label unless the change flags match the unchanged pattern and the composer
            // is skipping. In that case the group must be skipped rather than left empty.
            if ((i & 81) != 16 || !composer.getSkipping()) {
                String stringResource = androidx.navigation.fragment.a_2.c0(R.string.label_exit_app, composer, 0);
                Fonts fonts = Fonts.unusedInstance;
                FontFamily fontFamily = androidx.camera.view.l_2.b(Fonts.getBoldFont());
                long textColor = com.google.gson.internal.i_2.f(R.color.colorTextWhite, composer, 0);
                long fontSize = DimensionUtils.dp(20);
                // Only color, size and font family are given; every other style field is passed
                // empty.
                TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262108);
                TextKt.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, 0, 0, 32766);
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Root layout of the intro screen: a full-size constraint layout whose measurer, scope,
     * remeasure flag and measure policy are remembered across recompositions.
     */
    public static final class LayoutContentLambda extends Lambda implements Function2<Composer, Integer, Unit> {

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
            // Same skip rule as the button labels, with the flag pattern for a two-argument
            // lambda.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                Modifier.Companion companion = Modifier.Companion.INSTANCE;
                Modifier fillMaxSize = SizeKt.size(companion, 0.0f, 1);
                // Every startReplaceableGroup here is paired with an endGroup, and the outer group
                // closes at the end. Dropping or reordering one unbalances the composer.
                composer.startReplaceableGroup(-270267587);
                composer.startReplaceableGroup(-3687241);
                // The measurer is built only when the slot is empty, so the same instance survives
                // recomposition.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new Measurer();
                    composer.updateValue(rememberedValue);
                }
                composer.endGroup();
                Measurer measurer = (Measurer) rememberedValue;
                composer.startReplaceableGroup(-3687241);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = new LayoutScope();
                    composer.updateValue(rememberedValue2);
                }
                composer.endGroup();
                LayoutScope layoutScope = (LayoutScope) rememberedValue2;
                composer.startReplaceableGroup(-3687241);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == Composer.Companion.Empty) {
                    // The remeasure flag starts false. The measure policy and the remeasure
                    // callback below receive this same state object.
                    rememberedValue3 = androidx.activity.m_2.H(Boolean.FALSE, null, 2, null);
                    composer.updateValue(rememberedValue3);
                }
                composer.endGroup();
                MutableState remeasureState = (MutableState) rememberedValue3;
                Intrinsics.checkNotNullParameter(layoutScope, "scope");
                Intrinsics.checkNotNullParameter(remeasureState, "remeasureRequesterState");
                Intrinsics.checkNotNullParameter(measurer, "measurer");
                composer.startReplaceableGroup(-441911751);
                composer.startReplaceableGroup(-3687241);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == Composer.Companion.Empty) {
                    rememberedValue4 = new ConstraintSetProvider(layoutScope);
                    composer.updateValue(rememberedValue4);
                }
                composer.endGroup();
                ConstraintSetProvider constraintSetProvider = (ConstraintSetProvider) rememberedValue4;
                // The key passed to changed() is the constant 257, so after the first composition
                // the pair is rebuilt only if its slot is empty.
                Integer valueOf = 257;
                composer.startReplaceableGroup(-3686930);
                boolean changed = composer.changed(valueOf);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed || rememberedValue5 == Composer.Companion.Empty) {
                    rememberedValue5 = new Pair<>(new MeasureInit(measurer, constraintSetProvider, 257, remeasureState), new RemeasureInit(remeasureState, constraintSetProvider));
                    composer.updateValue(rememberedValue5);
                }
                composer.endGroup();
                Pair pair = (Pair) rememberedValue5;
                // Closes the group opened before the ConstraintSetProvider lookup.
                composer.endGroup();
                MeasurePolicy measurePolicy = (MeasurePolicy) pair.first;
                Function0 function0 = (Function0) pair.second;
                // The semantics modifier receives the measurer. The children are composed through
                // LogoVectorContent, which gets the remeasure callback.
                LayoutKt.Layout(androidx.camera.view.l_2.t(fillMaxSize, false, new SemanticsLambda(measurer), 1), (Function2) androidx.activity.m_2.u(composer, -819894182, true, new LogoVectorContent(layoutScope, 6, function0)), measurePolicy, composer, 48, 0);
                composer.endGroup();
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Label for the update button. It matches the exit label except for the string resource, so a
     * style change must be made in both.
     */
    public static final class UpdateNowButtonLambda extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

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
                String stringResource = androidx.navigation.fragment.a_2.c0(R.string.label_update_now, composer, 0);
                Fonts fonts = Fonts.unusedInstance;
                FontFamily fontFamily = androidx.camera.view.l_2.b(Fonts.getBoldFont());
                long textColor = com.google.gson.internal.i_2.f(R.color.colorTextWhite, composer, 0);
                long fontSize = DimensionUtils.dp(20);
                TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262108);
                TextKt.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, 0, 0, 32766);
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
