/*
 * Passes the flag to PaymentStore, then runs the optional onDone.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetOnlineAction extends Lambda implements Function0 {
    public final boolean online;
    public final Function0<Unit> onDone;

    public SetOnlineAction(boolean z, Function0<Unit> function0) {
        super(0);
        this.online = z;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        // The online flag is written to PaymentStore.isVerified.
        PaymentStore.isVerified.setValue(online);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
