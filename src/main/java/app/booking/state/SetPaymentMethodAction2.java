/*
 * Sets CardState's ride mode. Unlike the other actions it takes no completion, and CardState.reset
 * sets the same holder back to RideMode.Choose.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.payment.methods.RideMode;

public final class SetPaymentMethodAction2 extends Lambda implements Function0 {
    public final RideMode paymentMethod;

    public SetPaymentMethodAction2(RideMode paymentMethod) {
        super(0);
        this.paymentMethod = paymentMethod;
    }

    @Override // Function0
    public Object invoke() {
        CardState cardState = CardState.INSTANCE;
        CardState.paymentMethod.l(paymentMethod);
        return Unit.INSTANCE;
    }
}
