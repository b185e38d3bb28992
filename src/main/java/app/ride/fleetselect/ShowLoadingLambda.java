/*
 * No-argument function holding a view model; each invocation calls loadFleets(true) on it and
 * returns Unit, and RefreshFleetsLambda passes one to the fleet loader.
 */
package app.ride.fleetselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingLambda extends Lambda implements Function0 {
    public final FleetSelectViewModel viewModel;

    public ShowLoadingLambda(FleetSelectViewModel fleetSelectViewModel) {
        super(0);
        this.viewModel = fleetSelectViewModel;
    }

    @Override // no.Function0
    public final Object invoke() {
        this.viewModel.loadFleets(true);
        return Unit.INSTANCE;
    }
}
