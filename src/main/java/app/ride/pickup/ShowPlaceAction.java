/*
 * A callback with no arguments that observeSelection passes to selectPlace on the destination
 * screen. It applies places with the fifth position null, the model's initial place in the sixth
 * position, and PlaceSelectAction as the follow-up.
 */
package app.ride.pickup;

import app.booking.state.PlacesActions;

import co.q_2;

import no.a_2;

import oo.j_2;

public final class ShowPlaceAction extends j_2 implements a_2 {
    public final DestinationViewModel model;

    @Override
    public Object f() {
        PlacesActions.applyPlaces(model.getPlacesController(), false, false, false, null, model.repository, PlaceSelectAction.instance, 15);
        return q_2.a;
    }

    public ShowPlaceAction(DestinationViewModel destinationViewModel) {
        super(0);
        this.model = destinationViewModel;
    }
}
