/*
 * Observer whose kind, fixed at construction, picks the reaction to any change: kind 0 rebuilds
 * the view model's fleet list through updateFleetList, and every other kind calls updateCheckout;
 * the emitted value is never read.
 */
package app.ride.fleetselect;

import androidx.lifecycle.Observer;

public final class FleetFlagObserver implements Observer {
    public final int kind;
    public final FleetSelectViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.updateFleetList();
                break;
            default:
                this.viewModel.updateCheckout();
                break;
        }
    }

    public FleetFlagObserver(FleetSelectViewModel fleetSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = fleetSelectViewModel;
    }
}
