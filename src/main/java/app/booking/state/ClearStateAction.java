/*
 * Passes null to PaymentStore.selectedCardItem, the destination slot, then runs onDone if one is
 * given.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public ClearStateAction(Function0<Unit> function0) {
        super(0);
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.selectedCardItem.l(null);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
