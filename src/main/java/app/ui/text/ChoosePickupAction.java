/*
 * The shared INSTANCE of this no-argument callback moves the global FlowController into the
 * ChoosePickup state on every call; it keeps no state of its own and returns Unit.
 */
package app.ui.text;

import app.flow.FlowController;
import app.flow.FlowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChoosePickupAction extends Lambda implements Function0 {
    public static final ChoosePickupAction INSTANCE = new ChoosePickupAction();

    public ChoosePickupAction() {
        super(0);
    }

    public final Object invoke() {
        FlowController flowController = FlowController.INSTANCE;
        FlowController.setState(FlowState.ChoosePickup);
        return Unit.INSTANCE;
    }
}
