/*
 * A Kotlin no-argument function that writes PaymentStore's LiveData on each invoke; repeated calls
 * repeat the same writes.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the default-card flag; without keepCard the default card is dropped as well.
 */
public final class ToggleDefaultMethodAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean isDefaultSet;
    public final boolean keepCard;

    public ToggleDefaultMethodAction(boolean isDefaultSet, boolean keepCard) {
        super(0);
        this.isDefaultSet = isDefaultSet;
        this.keepCard = keepCard;
    }

    @Override
    public Unit invoke() {
        PaymentStore.isDefaultCardSet.setValue(isDefaultSet);
        // With keepCard true the stored card stays as it was; otherwise it is set to null after
        // the flag is written.
        if (!keepCard) {
            PaymentStore.defaultCard.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
