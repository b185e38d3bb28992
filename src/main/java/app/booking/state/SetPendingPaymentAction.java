package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the id of the payment the passenger still has to authorise (null when none is pending) in
 * AppConfig.configLiveData. The app's activities observe it: a non-null id opens the
 * pre-authorize screen, and null closes it again. onDone runs afterwards, when given.
 */
public final class SetPendingPaymentAction extends Lambda implements Function0 {

    public final String paymentId;

    public final Function0<Unit> onDone;

    public SetPendingPaymentAction(String paymentId, Function0<Unit> onDone) {
        super(0);
        this.paymentId = paymentId;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppConfig.configLiveData.setValue(this.paymentId);
        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
