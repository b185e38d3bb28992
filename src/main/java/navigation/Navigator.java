package navigation;

import app.flow.FlowController;

/**
 * Closes the option screen shown: dismiss moves the flow back from it (FlowController.updateState
 * re-derives the state from an option screen).
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static void dismiss() {
        FlowController.updateState();
    }
}
