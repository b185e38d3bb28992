package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class SelectPlaceAction extends Lambda implements Function0 {
    public final Place place;
    public final Function0<Unit> onDone;

    public SelectPlaceAction(Place place, Function0<Unit> function0) {
        super(0);
        this.place = place;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        // Fills the slot that ApplyBookingAction uses for the destination and ApplyPlacesAction
        // falls back on.
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.selectedCardItem.l(place);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
