/*
 * Follow-up used when a custom area has a default destination. It selects that place through
 * booking actions and passes the shared ChooseDestinationAction as the next step.
 */
package app.ride.whereto;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fentetix.Place;

import app.booking.state.BookingActions;

public final class ShowPickupAction extends Lambda implements Function0 {
        public final WhereToViewModel viewModel;
        public final Place location;

        @Override
        public Object invoke() {
            BookingActions possibleActions = viewModel.getBookingActions();
            possibleActions.selectPlace(location, ChooseDestinationAction.instance);
            return Unit.INSTANCE;
        }

        public ShowPickupAction(WhereToViewModel viewModel, Place place) {
            super(0);
            this.viewModel = viewModel;
            this.location = place;
        }
    }
