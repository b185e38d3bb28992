/*
 * Zero-argument callback that moves the global flow into ChooseDestination. ShowPickupAction
 * passes the shared instance to selectPlace as its next step.
 */
package app.ride.whereto;

import kotlin.Unit;

import app.flow.FlowController;
import app.flow.FlowState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChooseDestinationAction extends Lambda implements Function0 {
        /**
         * Holds no state, so the one instance built in the static block is reused everywhere.
         */
        public static final ChooseDestinationAction instance;

        @Override
        public Object invoke() {
            FlowController mainController = FlowController.INSTANCE;
            FlowController.setState(FlowState.ChooseDestination);
            return Unit.INSTANCE;
        }

        static {
            instance = new ChooseDestinationAction();
        }

        public ChooseDestinationAction() {
            super(0);
        }
    }
