package app.booking.state;

import androidx.lifecycle.MutableLiveData;
import app.flow.FlowController;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

/**
 * Picks a place. Made with a completion, it only fills the destination slot and runs the
 * completion; made with the place alone, it then either moves on to the card flow or falls back
 * to place selection.
 */
public final class SelectPlaceAction extends Lambda implements Function0 {
    public final Place place;
    public final Function0<Unit> onDone;
    /** Set by the one-argument form: the flow decides where to go once the place is picked. */
    private final boolean decidesFlow;

    public SelectPlaceAction(Place place, Function0<Unit> function0) {
        super(0);
        this.place = place;
        this.onDone = function0;
        this.decidesFlow = false;
    }

    public SelectPlaceAction(Place place) {
        super(0);
        this.place = place;
        this.onDone = null;
        this.decidesFlow = true;
    }

    @Override // Function0
    public Object invoke() {
        if (decidesFlow) {
            return selectAndDecide();
        }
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

    private Object selectAndDecide() {
        // A null place leaves selectedCardItem untouched.
        Place place = this.place;
        if (place != null) {
            PaymentStore.selectedCardItem.l(place);
        }
        ReverseGeocodingProvider reverseGeocodingProvider = ReverseGeocodingProvider.INSTANCE;
        ReverseGeocodingResult value = ReverseGeocodingProvider.result.getValue();
        // Only a non-null result with valid set takes this branch. A null or invalid result falls
        // back to place selection.
        if (value != null && value.valid) {
            MutableLiveData activeCard = PaymentStore.currentPaymentMethod;
            // activeCard is passed before determineState, so the flow decision runs after it.
            activeCard.setValue(CardState.selectedCard.getValue());
            FlowController.determineState();
        } else {
            PlacesActions placesActions = new PlacesActions();
            PlacesActions.applyPlaces$default(placesActions, true, false, false, null, null, null, 54);
            PaymentStore.cardSelection.l(null);
            FlowController.setState(FlowState.PlaceSelect);
        }
        return Unit.INSTANCE;
    }
}
