/*
 * No-argument function that runs the view model's fleet loader with false and a new
 * ShowLoadingLambda; that lambda, if the loader invokes it, calls loadFleets(true).
 */
package app.ride.fleetselect;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshFleetsLambda extends Lambda implements Function0 {
    public final FleetSelectViewModel viewModel;

    public RefreshFleetsLambda(FleetSelectViewModel fleetSelectViewModel) {
        super(0);
        this.viewModel = fleetSelectViewModel;
    }

    @Override // no.Function0
    public final Object invoke() {
        this.viewModel.getFleetLoader().execute(false, new ShowLoadingLambda(this.viewModel));
        return Unit.INSTANCE;
    }
}
