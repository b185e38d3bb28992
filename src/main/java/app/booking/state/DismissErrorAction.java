/*
 * Dismisses the current payment status message and saves its id under "dismissed_error_message",
 * so that ApplyBookingAction hides the same message when a later booking update brings it back. It
 * then clears the status, works out the flow again and runs onDone.
 */
package app.booking.state;

import kotlin.Unit;
import app.flow.FlowController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import fentetix.InfoMessage;
import observable.ImageState;
import androidx.lifecycle.MutableLiveData;
import app.payment.SettingsProvider;
import app.ui.PreferencesProvider;

public final class DismissErrorAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public DismissErrorAction(Function0<Unit> function0) {
        super(0);
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        String id;
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        MutableLiveData<InfoMessage> paymentStatus = PaymentStore.paymentStatus;
        // The id is read before paymentStatus is cleared below, because after that there is
        // nothing to read it from.
        InfoMessage message = paymentStatus.getValue();
        if (message == null) {
            id = null;
        }
        else {
            id = message.getId();
        }
        // isSubscription holds the booking's isActive value, so only an inactive or unknown
        // booking gets the partial reset.
        if (!Intrinsics.areEqual(PaymentStore.isSubscription.d(), Boolean.TRUE)) {
            paymentStore.resetPartialState();
        }

        // A missing id is saved as an empty string, because the key stores a String.
        new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )"))
                .x("dismissed_error_message", id == null ? "" : id);

        paymentStatus.setValue(null);
        FlowController flowController = FlowController.INSTANCE;
        FlowController.determineState();
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
