/*
 * Sets the dialog's pickup and dropoff places and its three flags from the constructor arguments,
 * then runs the optional onDone. PlacesActions.applyPlaces builds this action after it resolves
 * its default arguments. A null place keeps the value that PaymentStore holds for that slot.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class ApplyPlacesAction extends Lambda implements Function0 {
    public final boolean isExpress;
    public final boolean isScheduled;
    public final boolean isShared;
    public final Place pickup;
    public final Place dropoff;
    public final Function0<Unit> onDone;

    /**
     * The places come first and the three flags second, which is the reverse of the order
     * applyPlaces takes them in. The flags go to loadingFlag, pendingFlag and errorFlag in that
     * order.
     */
    public ApplyPlacesAction(Place place, Place place2, boolean z, boolean z2, boolean z3, Function0<Unit> function0) {
        super(0);
        this.pickup = place;
        this.dropoff = place2;
        this.isExpress = z;
        this.isScheduled = z2;
        this.isShared = z3;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        DialogStateHolder dialogStateHolder = DialogStateHolder.INSTANCE;
        androidx.lifecycle.MutableLiveData chatState = DialogStateHolder.chatState;
        Place place = this.pickup;

        // A null pickup falls back to PaymentStore.cardSelection, the slot ApplyBookingAction
        // gives the booking's pickup.
        if (place == null) {
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            place = PaymentStore.cardSelection.d();
        }
        chatState.setValue(place);
        androidx.lifecycle.MutableLiveData placeState = DialogStateHolder.placeState;

        Place place2 = this.dropoff;
        // A null dropoff falls back to PaymentStore.selectedCardItem, the slot that holds the
        // destination.
        if (place2 == null) {
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            place2 = PaymentStore.selectedCardItem.d();
        }
        placeState.setValue(place2);
        DialogStateHolder.loadingFlag.setValue(this.isExpress);
        DialogStateHolder.pendingFlag.setValue(this.isScheduled);
        DialogStateHolder.errorFlag.setValue(this.isShared);


        // onDone is optional and runs only after all five values have been set.
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
