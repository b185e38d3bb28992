/*
 * Writes an MqttError into PaymentStore.paymentSession with setValue. ClearFlagAndRunAction2 is
 * the action that passes null to that same field through l.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ride.messages.MqttError;

public final class SetValueAction extends Lambda implements Function0 {

    public final MqttError value;

    public SetValueAction(MqttError value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        PaymentStore.paymentSession.setValue(this.value);
        return Unit.INSTANCE;
    }
}
