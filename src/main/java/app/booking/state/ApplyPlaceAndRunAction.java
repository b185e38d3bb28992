/*
 * Passes a chosen place, a cash-available flag and a note to l on PaymentStore's cardSelection,
 * cashAvailable and paymentNote, then runs the callback.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class ApplyPlaceAndRunAction extends Lambda implements Function0 {

    public final Place place;

    public final boolean cashAvailable;

    public final String note;

    public final Function0<Unit> onDone;

    public ApplyPlaceAndRunAction(Place place, boolean cashAvailable, String note, Function0<Unit> onDone) {
        super(0);
        this.place = place;
        this.cashAvailable = cashAvailable;
        this.note = note;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PaymentStore.cardSelection.l(this.place);
        PaymentStore.cashAvailable.l(Boolean.valueOf(this.cashAvailable));
        PaymentStore.paymentNote.l(this.note);
        // Unlike the sibling actions, onDone is called without a null check, so it must not be
        // null.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
