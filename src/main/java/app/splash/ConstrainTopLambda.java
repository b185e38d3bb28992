package app.splash;

import constraint.Anchors;
import constraint.BiasConstraint;
import constraint.ConstrainedLayoutReference;
import constraint.ConstraintScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Centers the element vertically in its parent. It applies the default links to the parent, then
 * links top and bottom to the parent's edges with zero margins and adds a 0.5 bias.
 */
public final class ConstrainTopLambda extends Lambda implements Function1<ConstraintScope, Unit> {

    public static final ConstrainTopLambda instance = new ConstrainTopLambda();

    public ConstrainTopLambda() {
        super(1);
    }

    @Override // functions.Function1
    public Unit invoke(ConstraintScope constraintScope) {
        ConstraintScope constraintScope2 = constraintScope;
        Intrinsics.checkNotNullParameter(constraintScope2, "$this$constrainAs");
        ConstraintScope.linkToDefault$default(constraintScope2, constraintScope2.parent, 0.0f, 2);
        ConstrainedLayoutReference constrainedLayoutReference = constraintScope2.parent;
        Intrinsics.checkNotNullParameter(constrainedLayoutReference, "other");
        Anchors.Anchor anchor = constrainedLayoutReference.top;
        Anchors.Anchor anchor2 = constrainedLayoutReference.bottom;
        float margin = 0;
        Intrinsics.checkNotNullParameter(anchor, "top");
        Intrinsics.checkNotNullParameter(anchor2, "bottom");
        constraintScope2.top.linkTo(anchor, margin, margin);
        constraintScope2.bottom.linkTo(anchor2, margin, margin);
        // A bias of 0.5 splits the free space evenly. At 0 the element would sit at the top, and
        // at 1 at the bottom.
        constraintScope2.constraints.add(new BiasConstraint(constraintScope2, 0.5f));
        return Unit.INSTANCE;
    }
}
