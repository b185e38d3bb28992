/*
 * Passes a FleetOffer to PaymentStore.paymentOptions.l. FleetSyncAction later takes the offer from
 * paymentOptions.d() and skips its enabled branch when that is null.
 */
package app.booking.state;

import app.booking3.FleetOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFleetAction extends Lambda implements Function0 {

    public final FleetOffer offer;

    public SetFleetAction(FleetOffer offer) {
        super(0);
        this.offer = offer;
    }

    @Override
    public Object invoke() {
        PaymentStore.paymentOptions.l(this.offer);
        return Unit.INSTANCE;
    }
}
