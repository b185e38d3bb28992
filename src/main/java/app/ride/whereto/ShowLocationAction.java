/*
 * Last step of the plain-place chain: dispatches a SelectPlaceAction for the stored place through
 * the view model's booking actions.
 */
package app.ride.whereto;

import kotlin.Unit;

import dispatch.ActionDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fentetix.Place;

import app.booking.state.SelectPlaceAction;

public final class ShowLocationAction extends Lambda implements Function0 {
        public final WhereToViewModel viewModel;
        public final Place location;

        @Override
        public Object invoke() {
            // The booking actions are typed here only as an ActionDispatcher, which is all
            // dispatch needs.
            ActionDispatcher dispatcher = this.viewModel.getBookingActions();
            SelectPlaceAction action = new SelectPlaceAction(this.location);
            dispatcher.dispatch(action);
            return Unit.INSTANCE;
        }

        public ShowLocationAction(WhereToViewModel viewModel, Place place) {
            super(0);
            this.viewModel = viewModel;
            this.location = place;
        }
    }
