/*
 * Follow-up step that selects the stored place through the view model's booking actions. It passes
 * a ShowLocationAction for the same place as that call's next step, which ends in a
 * SelectPlaceAction dispatch.
 */
package app.ride.whereto;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fentetix.Place;

import app.booking.state.BookingActions;

public final class SelectLocationAction extends Lambda implements Function0 {
        public final WhereToViewModel viewModel;
        public final Place location;

        @Override
        public Object invoke() {
            BookingActions possibleActions = viewModel.getBookingActions();

            Place point = location;

            possibleActions.selectPlace(point, new ShowLocationAction(viewModel, point));
            return Unit.INSTANCE;
        }

        public SelectLocationAction(WhereToViewModel viewModel, Place place) {
            super(0);
            this.viewModel = viewModel;
            this.location = place;
        }
    }
