/*
 * Store action that passes a Position to PaymentDefaults.defaultPaymentMethod through l; since
 * PaymentDefaults.locations is that same holder, the call acts under both names.
 */
package app.booking.state;

import kotlin.Unit;
import fentetix.Position;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Action: Set payment method selection
public final class SetPaymentMethodAction extends Lambda<Unit> implements Function0<Unit> {
    public final Position $paymentMethod;

    public SetPaymentMethodAction(Position position) {
        super(0);
        this.$paymentMethod = position;
    }

    @Override
    public Unit invoke() {
        PaymentDefaults.defaultPaymentMethod.l(this.$paymentMethod);
        return Unit.INSTANCE;
    }
}
