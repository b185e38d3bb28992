/*
 * Refreshes a MediatorLiveData from the view model whenever a source changes. Kinds 0 and 1 write
 * the action label text, looked up through the App instance from getActionLabelRes; every other
 * kind writes isBusinessOnly(). Kind 0 ignores the incoming value, and the others only cast it to
 * Place or FleetOffer, so the outcome depends on the view model's state at the moment of the
 * callback.
 */
package app.ride.fleetselect;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.booking3.FleetOffer;
import com.dalsalin.client.App;
import h1.Intrinsics;
import fentetix.Place;

public final class FleetTextObserver implements Observer {
    /**
     * Kind 0 ignores the value, kind 1 expects a Place, and any other kind expects a FleetOffer.
     */
    public final int kind;
    public final MediatorLiveData target;
    public final FleetSelectViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                MediatorLiveData liveData = this.target;
                FleetSelectViewModel fleetSelectViewModel = this.viewModel;
                Intrinsics.h(liveData, "$this_apply");
                Intrinsics.h(fleetSelectViewModel, "this$0");
                App app = App.getInstance();
                int actionLabelRes = fleetSelectViewModel.getActionLabelRes();
                String string = app.getString(actionLabelRes);
                Intrinsics.g(string, "App.instance.getString(id)");
                liveData.setValue(string);
                break;
            case 1:
                MediatorLiveData liveData2 = this.target;
                FleetSelectViewModel fleetSelectViewModel2 = this.viewModel;
                // A value of another type makes this cast throw; null passes the cast.
                Place it2 = (Place) it;
                Intrinsics.h(liveData2, "$this_apply");
                Intrinsics.h(fleetSelectViewModel2, "this$0");
                App app2 = App.getInstance();
                int actionLabelRes2 = fleetSelectViewModel2.getActionLabelRes();
                String string2 = app2.getString(actionLabelRes2);
                Intrinsics.g(string2, "App.instance.getString(id)");
                liveData2.setValue(string2);
                break;
            default:
                MediatorLiveData liveData3 = this.target;
                FleetSelectViewModel fleetSelectViewModel3 = this.viewModel;
                FleetOffer fleetOffer = (FleetOffer) it;
                Intrinsics.h(liveData3, "$this_apply");
                Intrinsics.h(fleetSelectViewModel3, "this$0");
                // Writes the flag directly; no resource lookup happens on this branch.
                liveData3.setValue(fleetSelectViewModel3.isBusinessOnly());
                break;
        }
    }

    public FleetTextObserver(MediatorLiveData mediatorLiveData, FleetSelectViewModel fleetSelectViewModel, int i) {
        this.kind = i;
        this.target = mediatorLiveData;
        this.viewModel = fleetSelectViewModel;
    }
}
