package app.booking.state;

import androidx.lifecycle.y_2;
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
 * Picks a place, then either moves on to the card flow or falls back to place selection.
 */
public final class SelectPlaceAction2 extends Lambda implements Function0 {

    public final Place place;

    public SelectPlaceAction2(Place place) {
        super(0);
        this.place = place;
    }

    @Override
    public Object invoke() {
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
            PlacesActions.applyPlaces(placesActions, true, false, false, null, null, null, 54);
            PaymentStore.cardSelection.l(null);
            FlowController.setState(FlowState.PlaceSelect);
        }
        return Unit.INSTANCE;
    }
}
