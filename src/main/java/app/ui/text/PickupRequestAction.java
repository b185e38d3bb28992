/*
 * Callback that starts a request for one captured place when a card token is stored, and otherwise
 * lets FlowController decide the next step. The request runs as a PaymentChannels coroutine on the
 * IO dispatcher, so invoke returns before it finishes, and cancelling the view model's scope
 * cancels it.
 */
package app.ui.text;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.viewmodel.ViewModelScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import fentetix.Place;

public final class PickupRequestAction extends Lambda implements Function0 {
    public final PlacePickerViewModel this$0;
    public final Place $place;

    public PickupRequestAction(PlacePickerViewModel $receiver, Place place) {
        super(0);
        this.this$0 = $receiver;
        this.$place = place;
    }

    public final Object invoke() {
        PaymentStore paymentStore = PaymentStore.instance;
        if (PaymentStore.cardToken.getValue() != null) {
            // launches the request in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new PaymentChannels(this.$place, null));
        } else {
            // A null card token means no request is started; the flow controller is asked to work
            // out the state again instead.
            FlowController flowController = FlowController.INSTANCE;
            FlowController.determineState();
        }
        return Unit.INSTANCE;
    }
}
