/*
 * Passes LiveData changes on to the ride view model, which then rebuilds its subtitle. Both kinds
 * do the same work; the kind only tells apart the geocoding-result registration (0) from the
 * flow-state one.
 */
package app.ride.cancel;

import androidx.lifecycle.Observer;

public final class DestinationObserver implements Observer {
    public final int kind;
    public final RideViewModel owner;

    public DestinationObserver(RideViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // reverse geocoding result changed
                RideViewModel viewModel = this.owner;
                // The delivered value is ignored. updateSubtitle rereads every source itself, so
                // it always uses the latest value of each.
                viewModel.updateSubtitle();
                return;
            default:
                // flow state changed
                RideViewModel viewModel2 = this.owner;
                viewModel2.updateSubtitle();
                return;
        }
    }
}
