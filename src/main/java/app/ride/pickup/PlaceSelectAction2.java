/*
 * A no-argument function object whose shared instance, when invoked, switches FlowController to
 * the PlaceSelect state and returns Unit.
 */
package app.ride.pickup;

import kotlin.Unit;

import app.flow.FlowController;
import app.flow.FlowState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlaceSelectAction2 extends Lambda implements Function0 {
    public static final PlaceSelectAction2 INSTANCE = new PlaceSelectAction2();

    public PlaceSelectAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FlowController flowController = FlowController.INSTANCE;
        FlowController.setState(FlowState.PlaceSelect);
        return Unit.INSTANCE;
    }
}
