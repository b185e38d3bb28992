package app.ui.text;

import fentetix.Place;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PickupRequestAction under the name the place picker passes it by once a destination outside any
 * custom area is selected: with a booking it publishes the place as the new destination, without
 * one the flow state is recomputed.
 */
public final class DestinationPlaceAction extends Lambda implements Function0 {
    private final PickupRequestAction action;

    public DestinationPlaceAction(PlacePickerViewModel viewModel, Place place) {
        super(0);
        this.action = new PickupRequestAction(viewModel, place);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
