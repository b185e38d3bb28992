package actions;

import app.flow.FlowController;

/**
 * The booking dialog's buttons: after a button has done its own part, the flow moves on from the
 * dialog's state (FlowController.updateState), as BookingViewModel's default click does.
 */
public final class ClickAction {
    public static final ClickAction INSTANCE = new ClickAction();

    private ClickAction() {
    }

    public static void perform() {
        FlowController.updateState();
    }
}
