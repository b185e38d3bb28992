/*
 * Semantics block for a ConstraintLayout node that writes the given Measurer as the node's design
 * info provider. The same measurer is written on every invocation.
 */
package app.splash;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsLambda extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Holds the Measurer passed at construction; it is set once and read on each invocation.
     */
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
        // The check names the setter's argument; a null measurer fails here before anything is
        // written.
        Intrinsics.checkNotNullParameter(measurer, "<set-?>");
        // Writes the measurer as the node's design info provider.
        ConstraintLayoutKt.setDesignInfoProvider(semanticsPropertyReceiver2, measurer);
        return Unit.INSTANCE;
    }
}
