/*
 * Passes null to businessType and cryptoType and the value 1 to pageIndex, then runs onDone if one
 * is given.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public ResetStateAction(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.businessType.l(null);
        PaymentStore.cryptoType.l(null);
        PaymentStore.pageIndex.l(Integer.valueOf(1));
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
