package app.booking.state;

import app.flow.FlowController;
import app.flow.FlowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a booking update (ApplyBookingAction): the flow is derived again from the store the
 * booking just filled, as the rental's update (ApplyTripAction) does, except while an OPTIONS
 * screen is open; then the wrapped completion callback runs, if there is one.
 */
public final class DoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onDone;

    public DoneCallback(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        FlowState current = FlowController.stateLiveData.getValue();
        if (current == null || current.getType() != FlowState.StateType.OPTIONS) {
            FlowController.determineState();
        }
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
