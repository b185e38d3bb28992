package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import values.StateValue;

public final class SetValueAction extends Lambda implements Function0 {

    public final StateValue value;

    public SetValueAction(StateValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        // The value goes through as given, null included. No callback follows.
        PaymentStore.selectedValue.l(this.value);
        return Unit.INSTANCE;
    }
}
