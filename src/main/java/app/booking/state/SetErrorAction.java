/*
 * Sets PaymentStore.errorMessage, which may be null, and then works out the flow state again so
 * the flow sees the new message. onDone runs after that.
 */
package app.booking.state;

import kotlin.Unit;
import app.flow.FlowController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetErrorAction extends Lambda implements Function0 {
    public final String message;
    public final Function0<Unit> onDone;

    public SetErrorAction(String str, Function0<Unit> function0) {
        super(0);
        this.message = str;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.errorMessage.l(message);
        FlowController flowController = FlowController.INSTANCE;
        FlowController.determineState();
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
