/*
 * Callback bound to a PlacePickerViewModel: if PaymentStore holds a selected item, FlowController
 * recomputes the state; if not, the view model's searchCache gets l(true) instead.
 */
package app.ui.text;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class PickupConfirmAction extends Lambda implements Function0 {
    public final PlacePickerViewModel this$0;

    public PickupConfirmAction(PlacePickerViewModel $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    public final Object invoke() {
        PaymentStore paymentStore = PaymentStore.instance;
        // Left null unless the selected-item branch runs, so the check below takes the fallback
        // exactly when no item is selected.
        Unit unit = null;
        if ((Place) PaymentStore.selectedCardItem.getValue() != null) {
            FlowController flowController = FlowController.INSTANCE;
            FlowController.determineState();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.this$0.searchCache.l(true);
        }
        return Unit.INSTANCE;
    }
}
