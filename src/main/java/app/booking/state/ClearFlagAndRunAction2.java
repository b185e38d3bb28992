/*
 * Passes null to PaymentStore.paymentSession.l, then runs onDone if one was given. The callback
 * always comes after that call, so it runs with the session update already issued.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAndRunAction2 extends Lambda implements Function0 {

    public final Function0<Unit> onDone;

    public ClearFlagAndRunAction2(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PaymentStore.paymentSession.l(null);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
