package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shows a message the way the app shows its error messages (SetErrorAction, no callback). */
public final class PaymentErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final String message;

    public PaymentErrorAction(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public Unit invoke() {
        new SetErrorAction(this.message, null).invoke();
        return Unit.INSTANCE;
    }
}
