/*
 * Callback bound to one PlacePickerViewModel that, when run, hands the chosen destination place to
 * the reverse-geocoding provider within the view model's coroutine scope, then switches the flow
 * to ChooseDestination.
 */
package app.ui.text;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowController;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class ConfirmDestinationAction extends Lambda implements Function0 {
    public final PlacePickerViewModel this$0;

    public ConfirmDestinationAction(PlacePickerViewModel $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    public final Object invoke() {
        Place place = (Place) this.this$0.destinationPlace.getValue();
        // With no destination chosen the geocoding update is skipped, but the state change below
        // still happens.
        if (place != null) {
            ReverseGeocodingProvider.INSTANCE.updateFromPlace(ViewModelKt.getViewModelScope(this.this$0), place);
        }
        FlowController flowController = FlowController.INSTANCE;
        FlowController.setState(FlowState.ChooseDestination);
        return Unit.INSTANCE;
    }
}
