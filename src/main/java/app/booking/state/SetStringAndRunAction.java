/*
 * Passes a string to PaymentStore.walletAddress.l, then runs onDone if one is given. The string is
 * passed on as it is, null included, with no check.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetStringAndRunAction extends Lambda implements Function0 {

    public final String value;

    public final Function0<Unit> onDone;

    public SetStringAndRunAction(String value, Function0<Unit> onDone) {
        super(0);
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PaymentStore.walletAddress.l(this.value);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
