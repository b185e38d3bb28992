package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the list position of the selected payment method (null when there is none).
 */
public final class FieldDescriptor extends Lambda<Unit> implements Function0<Unit> {
    public final Integer index;

    public FieldDescriptor(Integer index) {
        super(0);
        this.index = index;
    }

    @Override
    public Unit invoke() {
        PaymentStore.selectedIndex.setValue(index);
        return Unit.INSTANCE;
    }
}
