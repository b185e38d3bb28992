/*
 * Passes null to PaymentStore.pendingCard.l, then invokes onDone when it is non-null. This order
 * lets the callback follow the pending-card update.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagThenRunAction extends Lambda implements Function0 {

    public final Function0<Unit> onDone;

    public ClearFlagThenRunAction(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PaymentStore.pendingCard.l(null);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
