/*
 * Observer that turns any change of its source into a view model update, chosen by the kind given
 * at construction: kind 0 calls updateFleetList, and any other kind calls updateCheckout; the new
 * value itself is ignored.
 */
package app.ride.fleetselect;

import androidx.lifecycle.Observer;

public final class FleetListObserver implements Observer {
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

    public FleetListObserver(FleetSelectViewModel fleetSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = fleetSelectViewModel;
    }
}
