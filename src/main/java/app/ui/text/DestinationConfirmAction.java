/*
 * Callback bound to a PlacePickerViewModel: when PaymentStore has a selected item it lets
 * FlowController work out the next state, and otherwise it calls l(true) on the view model's
 * searchCache instead.
 */
package app.ui.text;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.Place;

public final class DestinationConfirmAction extends Lambda implements Function0 {
    public final PlacePickerViewModel this$0;

    public DestinationConfirmAction(PlacePickerViewModel $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    public final Object invoke() {
        PaymentStore paymentStore = PaymentStore.instance;
        // unit doubles as a flag: it stays null only when the selected item is null, which picks
        // the fallback branch.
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
