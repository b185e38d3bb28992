/*
 * The follow-up that ShowDialogAction passes to applyPlaces. It derives the flow state again when
 * the pickup model shows on the map, and otherwise moves to PlaceSelect.
 */
package app.ride.pickup;

import app.flow.FlowController;
import app.flow.FlowState;

import co.q_2;

import no.a_2;

import oo.j_2;

public final class ConfirmSelectionAction extends j_2 implements a_2 {
    public final DestinationViewModel model;

    @Override
    public Object f() {
        // The model must be a ChoosePickupViewModel; any other DestinationViewModel makes this
        // cast throw ClassCastException.
        if (((ChoosePickupViewModel) this.model).showOnMap) {
            FlowController.updateState();
        } else {
            FlowController.setState(FlowState.PlaceSelect);
        }
        return q_2.a;
    }

    public ConfirmSelectionAction(DestinationViewModel destinationViewModel) {
        super(0);
        this.model = destinationViewModel;
    }
}
