/*
 * Stateless constraint block that centers an element in its parent on both axes. Horizontally it
 * uses centerHorizontallyTo with bias 0.5; vertically it links its top and bottom to the parent's
 * top and bottom and sets a vertical bias. The single shared instance serves every such element.
 */
package app.splash;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import kotlin.Unit;

public final class ConstrainTopLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public static final ConstrainTopLambda instance = new ConstrainTopLambda();

    public ConstrainTopLambda() {
        super(1);
    }

    @Override // functions.Function1
    public Unit invoke(ConstrainScope constraintScope) {
        ConstrainScope constraintScope2 = constraintScope;
        Intrinsics.checkNotNullParameter(constraintScope2, "$this$constrainAs");
        constraintScope2.centerHorizontallyTo(constraintScope2.parent, 0.5f);
        ConstrainedLayoutReference constrainedLayoutReference = constraintScope2.parent;
        Intrinsics.checkNotNullParameter(constrainedLayoutReference, "other");
        ConstraintLayoutBaseScope.HorizontalAnchor anchor = constrainedLayoutReference.top;
        ConstraintLayoutBaseScope.HorizontalAnchor anchor2 = constrainedLayoutReference.bottom;
        // One zero value serves as both the margin and the gone margin of the two links below.
        float margin = 0;
        Intrinsics.checkNotNullParameter(anchor, "top");
        Intrinsics.checkNotNullParameter(anchor2, "bottom");
        constraintScope2.top.linkTo(anchor, margin, margin);
        constraintScope2.bottom.linkTo(anchor2, margin, margin);
        // With both edges linked, the bias sets the position: 0.5 places the element midway, while
        // 0 would place it at the top.
        constraintScope2.setVerticalBias(0.5f);
        return Unit.INSTANCE;
    }
}
