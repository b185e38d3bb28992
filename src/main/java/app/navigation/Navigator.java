package app.navigation;

import app.flow.FlowController;
import app.flow.FlowState;

/**
 * Opens an option screen of the main flow: navigate hands on to FlowController.setState.
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static void navigate(FlowState screen) {
        FlowController.setState(screen);
    }
}
