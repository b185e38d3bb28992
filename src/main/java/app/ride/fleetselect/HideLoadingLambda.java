/*
 * No-argument function that, each time it is invoked, calls loadFleets(true) on the view model it
 * was built with and returns Unit.
 */
package app.ride.fleetselect;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideLoadingLambda extends Lambda implements Function0 {
    public final FleetSelectViewModel viewModel;

    public HideLoadingLambda(FleetSelectViewModel fleetSelectViewModel) {
        super(0);
        this.viewModel = fleetSelectViewModel;
    }

    @Override // no.Function0
    public final Object invoke() {
        this.viewModel.loadFleets(true);
        return Unit.INSTANCE;
    }
}
