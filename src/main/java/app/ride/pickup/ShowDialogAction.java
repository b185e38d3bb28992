/*
 * A callback with no arguments that observeSelection builds for the pickup screen. Through the
 * model's places controller, it applies places for the model's initial place with all three flags
 * false. A ConfirmSelectionAction for the same model is the follow-up.
 */
package app.ride.pickup;

import app.booking.state.PlacesActions;

import co.q_2;

import no.a_2;

import oo.j_2;

public final class ShowDialogAction extends j_2 implements a_2 {
    public final DestinationViewModel model;

    @Override
    public Object f() {
        PlacesActions placesActions = this.model.getPlacesController();
        DestinationViewModel destinationViewModel = this.model;
        // Here the initial place goes in the fifth position. ShowPlaceAction puts it in the sixth,
        // and each passes its own trailing int.
        PlacesActions.applyPlaces(placesActions, false, false, false, destinationViewModel.repository, null, new ConfirmSelectionAction(destinationViewModel), 23);
        return q_2.a;
    }

    public ShowDialogAction(DestinationViewModel destinationViewModel) {
        super(0);
        this.model = destinationViewModel;
    }
}
