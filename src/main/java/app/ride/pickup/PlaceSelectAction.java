/*
 * A shared action with no arguments that moves FlowController to FlowState.PlaceSelect.
 * ShowPlaceAction passes its instance to applyPlaces.
 */
package app.ride.pickup;

import app.flow.FlowController;
import app.flow.FlowState;

import co.q_2;

import no.a_2;

import oo.j_2;

public final class PlaceSelectAction extends j_2 implements a_2 {
    public static final PlaceSelectAction instance = new PlaceSelectAction();

    @Override
    public Object f() {
        FlowController.setState(FlowState.PlaceSelect);
        return q_2.a;
    }

    public PlaceSelectAction() {
        super(0);
    }
}
