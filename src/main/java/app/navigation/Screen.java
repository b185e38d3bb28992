package app.navigation;

import app.flow.FlowState;

/**
 * The option screens Navigator opens, as the flow states they are.
 */
public final class Screen {
    public static final FlowState ReportProblem = FlowState.ReportProblem;

    private Screen() {
    }
}
