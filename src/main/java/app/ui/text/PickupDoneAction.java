package app.ui.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PickupConfirmAction under the name the place picker passes it by once a pickup in a custom area
 * is applied: with a destination the flow state is recomputed, otherwise searchCache is raised.
 */
public final class PickupDoneAction extends Lambda implements Function0 {
    private final PickupConfirmAction action;

    public PickupDoneAction(PlacePickerViewModel viewModel) {
        super(0);
        this.action = new PickupConfirmAction(viewModel);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
