/*
 * Pushes the picked places onward when the map selection is refreshed. It starts reverse geocoding
 * of the pickup place in the view model's scope. It then copies pickup and destination into the
 * shared PaymentStore values. If a destination exists it dispatches a SelectPlaceAction; otherwise
 * it asks FlowController to update state. The done signal is set last.
 */
package app.ui.text;

import app.booking.state.PaymentStore;
import app.booking.state.SelectPlaceAction;
import app.flow.FlowController;
import app.geocode.ReverseGeocodingProvider;
import app.ui.BooleanLiveData;

import actions.ActionDispatcher;

import kotlin.Unit;

import fentetix.Place;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

public final class RideOptionsHandler extends PlacePickerViewModel {
    /**
     * Set to true at the end of every refreshMapSelection call, whichever branch ran.
     */
    public final BooleanLiveData doneSignal = new BooleanLiveData();

    @Override
    public void refreshMapSelection() {
        ReverseGeocodingProvider.INSTANCE.updateFromPlace(ViewModelKt.getViewModelScope(this), this.pickupPlace.getValue());
        Place pickup = this.pickupPlace.getValue();
        if (pickup != null) {
            PaymentStore.cardSelection.setValue(pickup);
        }

        Place destination = this.destinationPlace.getValue();
        Unit dispatched = null;
        if (destination != null) {
            PaymentStore.selectedCardItem.setValue(destination);
            ActionDispatcher d = this.getDispatcher();
            // Throws NullPointerException if no dispatcher is available, and does so before any
            // action is dispatched.
            Objects.requireNonNull(d);
            d.dispatch(new SelectPlaceAction(null));
            dispatched = Unit.INSTANCE;
        }

        // dispatched stays null only when there is no destination, so the flow state update runs
        // only in that case.
        if (dispatched == null) {
            FlowController.updateState();
        }

        this.doneSignal.setValue(Boolean.TRUE);
    }
}
