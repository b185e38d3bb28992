/*
 * Counterpart of ApplyPlaceAndRunAction: passes null, FALSE and null to l on the same three
 * PaymentStore fields, and null to selectedCardItem. It holds no state, so one shared INSTANCE is
 * enough.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPlaceStateAction extends Lambda implements Function0 {
    public static final ResetPlaceStateAction INSTANCE = new ResetPlaceStateAction();

    public ResetPlaceStateAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        PaymentStore.cardSelection.l(null);
        PaymentStore.cashAvailable.l(Boolean.FALSE);
        PaymentStore.paymentNote.l(null);
        PaymentStore.selectedCardItem.l(null);
        return Unit.INSTANCE;
    }
}
