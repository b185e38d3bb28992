/*
 * Passes null to PaymentStore.cardSelection, the pickup slot, and FALSE to cashAvailable, then
 * runs the optional onDone.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearPlaceAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public ClearPlaceAction(Function0<Unit> function0) {
        super(0);
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.cardSelection.l(null);
        PaymentStore.cashAvailable.l(Boolean.FALSE);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
