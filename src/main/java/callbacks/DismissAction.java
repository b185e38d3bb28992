/*
 * Dispatches a ClearFlagThenRunAction whose callback calls FlowController.determineState and
 * returns Unit.INSTANCE to satisfy the Kotlin function type.
 */
package callbacks;

import app.booking.state.ClearFlagThenRunAction;

import app.flow.FlowController;

import kotlin.Unit;

import webview.BaseSessionAction;

public final class DismissAction extends BaseSessionAction {

    public final void navigateBack() {
        getDispatcher().dispatch(new ClearFlagThenRunAction(() -> {
            FlowController.determineState();
            return Unit.INSTANCE;
        }));
    }
}
