package app.splash;

import constraint.Measurer;
import constraint.ScrollProperties;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import semantics.SemanticsPropertyReceiver;

/**
 * Attaches the layout's measurer to the node's semantics through the ScrollProperties delegate.
 * The scrollState field holds that Measurer, the same instance the layout remembers.
 */
public final class SemanticsLambda extends Lambda implements Function1<SemanticsPropertyReceiver, Unit> {

    public final Measurer scrollState;

    public SemanticsLambda(Measurer measurer) {
        super(1);
        this.scrollState = measurer;
    }

    @Override // functions.Function1
    public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver2 = semanticsPropertyReceiver;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver2, "$this$semantics");
        Measurer measurer = this.scrollState;
        KProperty<Object>[] kPropertyArr = ScrollProperties.properties;
        Intrinsics.checkNotNullParameter(measurer, "<set-?>");
        // Writes the measurer under the first registered property of ScrollProperties.
        ScrollProperties.scrollStateDelegate.setValue(semanticsPropertyReceiver2, ScrollProperties.properties[0], measurer);
        return Unit.INSTANCE;
    }
}
