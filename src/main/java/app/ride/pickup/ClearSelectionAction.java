/*
 * A shared action with no arguments that makes FlowController derive the flow state again.
 * observeSelection passes its instance to clearState.
 */
package app.ride.pickup;

import app.flow.FlowController;

import co.q_2;

import no.a_2;

import oo.j_2;

public final class ClearSelectionAction extends j_2 implements a_2 {
    public static final ClearSelectionAction instance = new ClearSelectionAction();

    @Override
    public Object f() {
        FlowController.updateState();
        return q_2.a;
    }

    public ClearSelectionAction() {
        super(0);
    }
}
