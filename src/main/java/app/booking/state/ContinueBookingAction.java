/*
 * Clears whichever pending webview is present and resets the payment state unless a rating is
 * still due, then always works out the flow again.
 */
package app.booking.state;

import kotlin.Unit;
import app.flow.FlowController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import fentetix.WebViewOpen;
import observable.ImageState;
import androidx.lifecycle.MutableLiveData;

public final class ContinueBookingAction extends Lambda implements Function0 {
    /**
     * Has no state, so one shared instance is enough.
     */
    public static final ContinueBookingAction INSTANCE = new ContinueBookingAction();

    public ContinueBookingAction() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        MutableLiveData<WebViewOpen> defaultCard = PaymentStore.defaultCard;
        if (defaultCard.getValue() != null) {
            defaultCard.setValue(null);
            // areEqual against TRUE treats a null flag as false, so the reset also happens when
            // isDefaultCardSet is null.
            if (!Intrinsics.areEqual(PaymentStore.isDefaultCardSet.d(), Boolean.TRUE)) {
                paymentStore.resetPaymentState();
            }
        } else {
            PaymentStore.currentCard.l(null);
            // When no default card is present, currentCard is cleared and the booking's rating
            // flag in isLoadingCards decides whether to reset.
            if (!Intrinsics.areEqual(PaymentStore.isLoadingCards.d(), Boolean.TRUE)) {
                paymentStore.resetPaymentState();
            }
        }
        FlowController flowController = FlowController.INSTANCE;
        FlowController.determineState();
        return Unit.INSTANCE;
    }
}
