/*
 * Shared, stateless constraint block for an element in a ConstraintLayout. It centers the element
 * horizontally in the parent with bias 0.5.
 */
package app.splash;

import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import kotlin.Unit;

public final class ConstrainBottomLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public static final ConstrainBottomLambda instance = new ConstrainBottomLambda();

    public ConstrainBottomLambda() {
        super(1);
    }

    @Override // functions.Function1
    public Unit invoke(ConstrainScope constraintScope) {
        ConstrainScope constraintScope2 = constraintScope;
        Intrinsics.checkNotNullParameter(constraintScope2, "$this$constrainAs");
        constraintScope2.centerHorizontallyTo(constraintScope2.parent, 0.5f);
        // Only the bottom is linked, with zero margin and zero gone margin, so the element rests
        // on the parent's bottom edge.
        constraintScope2.bottom.linkTo(constraintScope2.parent.bottom, (float) 0, (float) 0);
        return Unit.INSTANCE;
    }
}
