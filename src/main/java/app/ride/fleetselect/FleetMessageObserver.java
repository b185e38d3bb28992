/*
 * Recomputes a MediatorLiveData from view model state whenever one of its sources emits. Kinds 0,
 * 1 and 2 set the target to the text of the string resource id from getActionLabelRes, resolved
 * through the App instance. Any other kind sets it to isBusinessOnly(). The emitted value is cast
 * to Boolean or PaymentMethod but not otherwise used, so the result depends only on the view model
 * at the time of the callback.
 */
package app.ride.fleetselect;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dalsalin.client.App;
import expense.business.PaymentMethod;
import h1.Intrinsics;

public final class FleetMessageObserver implements Observer {
    /**
     * Kinds 0 and 2 cast the value to Boolean; kind 1 and the default cast it to PaymentMethod.
     */
    public final int kind;
    /**
     * Receives each result through setValue, which LiveData requires to be called on the main
     * thread.
     */
    public final MediatorLiveData target;
    public final FleetSelectViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                MediatorLiveData liveData = this.target;
                FleetSelectViewModel fleetSelectViewModel = this.viewModel;
                // A non-null value of another type makes this cast throw, although the value is
                // not read afterwards; null passes.
                Boolean businessModeEnabled = (Boolean) it;
                Intrinsics.h(liveData, "$this_apply");
                Intrinsics.h(fleetSelectViewModel, "this$0");
                App app = App.getInstance();
                int actionLabelRes = fleetSelectViewModel.getActionLabelRes();
                // getString throws Resources.NotFoundException if the id from getActionLabelRes is
                // not a string resource.
                String string = app.getString(actionLabelRes);
                Intrinsics.g(string, "App.instance.getString(id)");
                liveData.setValue(string);
                break;
            case 1:
                MediatorLiveData liveData2 = this.target;
                FleetSelectViewModel fleetSelectViewModel2 = this.viewModel;
                PaymentMethod paymentMethod = (PaymentMethod) it;
                Intrinsics.h(liveData2, "$this_apply");
                Intrinsics.h(fleetSelectViewModel2, "this$0");
                App app2 = App.getInstance();
                int actionLabelRes2 = fleetSelectViewModel2.getActionLabelRes();
                String string2 = app2.getString(actionLabelRes2);
                Intrinsics.g(string2, "App.instance.getString(id)");
                liveData2.setValue(string2);
                break;
            case 2:
                MediatorLiveData liveData3 = this.target;
                FleetSelectViewModel fleetSelectViewModel3 = this.viewModel;
                Boolean businessModeEnabled2 = (Boolean) it;
                Intrinsics.h(liveData3, "$this_apply");
                Intrinsics.h(fleetSelectViewModel3, "this$0");
                App app3 = App.getInstance();
                int actionLabelRes3 = fleetSelectViewModel3.getActionLabelRes();
                String string3 = app3.getString(actionLabelRes3);
                Intrinsics.g(string3, "App.instance.getString(id)");
                liveData3.setValue(string3);
                break;
            default:
                MediatorLiveData liveData4 = this.target;
                FleetSelectViewModel fleetSelectViewModel4 = this.viewModel;
                PaymentMethod paymentMethod2 = (PaymentMethod) it;
                Intrinsics.h(liveData4, "$this_apply");
                Intrinsics.h(fleetSelectViewModel4, "this$0");
                // After this call the target holds whatever isBusinessOnly() returned, not a label
                // string.
                liveData4.setValue(fleetSelectViewModel4.isBusinessOnly());
                break;
        }
    }

    public FleetMessageObserver(MediatorLiveData mediatorLiveData, FleetSelectViewModel fleetSelectViewModel, int i) {
        this.kind = i;
        this.target = mediatorLiveData;
        this.viewModel = fleetSelectViewModel;
    }
}
