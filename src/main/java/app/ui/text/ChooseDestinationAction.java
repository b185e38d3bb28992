/*
 * A stateless no-argument callback, shared through the single INSTANCE, that switches the global
 * FlowController to the ChooseDestination state each time it runs and returns Unit.
 */
package app.ui.text;

import app.flow.FlowController;
import app.flow.FlowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseDestinationAction extends Lambda implements Function0 {
    public static final ChooseDestinationAction INSTANCE = new ChooseDestinationAction();

    public ChooseDestinationAction() {
        super(0);
    }

    public final Object invoke() {
        FlowController flowController = FlowController.INSTANCE;
        FlowController.setState(FlowState.ChooseDestination);
        return Unit.INSTANCE;
    }
}
