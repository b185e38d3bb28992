package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the shared INSTANCE can be reused wherever a Function0 is expected.
 */
public final class ResetPlaceStateAction extends Lambda implements Function0 {
    public static final ResetPlaceStateAction INSTANCE = new ResetPlaceStateAction();

    public ResetPlaceStateAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // cashAvailable gets FALSE rather than null, unlike the other three fields handed null
        // here.
        PaymentStore.cardSelection.setValue(null);
        PaymentStore.cashAvailable.setValue(Boolean.FALSE);
        PaymentStore.paymentNote.setValue(null);
        PaymentStore.selectedCardItem.setValue(null);
        return Unit.INSTANCE;
    }
}
