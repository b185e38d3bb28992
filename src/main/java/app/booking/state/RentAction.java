package app.booking.state;

import app.flow.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Switches rent (fentetix vehicle selection) on or off. PaymentStore.isSaving holds that mode;
 * the flow is re-derived right after, so true leads to FentetixSelect.
 */
public final class RentAction extends Lambda implements Function0 {
    public final boolean enabled;

    public RentAction(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        PaymentStore.isSaving.setValue(Boolean.valueOf(this.enabled));
        FlowController.determineState();
        return Unit.INSTANCE;
    }
}
