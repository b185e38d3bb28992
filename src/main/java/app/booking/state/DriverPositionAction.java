package app.booking.state;

import app.ride.messages.DriverPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a driver position from the track topic: the location goes to the holder the main
 * screen's map follows, the remaining time to the ETA holder.
 */
public final class DriverPositionAction extends Lambda<Unit> implements Function0<Unit> {
    public final DriverPosition position;

    public DriverPositionAction(DriverPosition position) {
        super(0);
        this.position = position;
    }

    @Override
    public Unit invoke() {
        PaymentStore.paymentResult.setValue(this.position.getLocation());
        PaymentStore.subtotal.setValue(this.position.getEtaMs());
        return Unit.INSTANCE;
    }
}
