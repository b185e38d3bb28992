package app.ui.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * DestinationConfirmAction (the same steps as PickupConfirmAction) under the name the place picker
 * passes it by once a pickup outside any custom area is applied.
 */
public final class PickupPlaceAction extends Lambda implements Function0 {
    private final DestinationConfirmAction action;

    public PickupPlaceAction(PlacePickerViewModel viewModel) {
        super(0);
        this.action = new DestinationConfirmAction(viewModel);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
