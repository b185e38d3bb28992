/*
 * Coroutine body that finishes a fleet load. It publishes a directions response to a shared cache,
 * clears the fetching flag and sets loading. When a ride estimate came back and the flow is still
 * on the fleet-select step, it schedules the next refresh. result, config and index are captured
 * at launch; invoke makes a fresh instance with them and runs invokeSuspend directly.
 */
package app.ride.fleetselect;

import androidx.activity.k_2;
import androidx.lifecycle.MutableLiveData;

import api.response.RideEstimate;
import app.camera.TaskDispatcher;
import app.flow.FlowController;
import app.flow.FlowState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import maps.DirectionsResponse;
import maps.MapConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectViewModel$getFleets$1$1$3", f = "FleetSelectViewModel.kt", l = {}, m = "invokeSuspend")
public final class FleetsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RideEstimate config;
    // Request number of this load, compared against requestId of the cached response.
    public final int index;
    // Filled in before this body runs; a null element leaves the cache untouched.
    public final ObjectRef<DirectionsResponse> result;
    public final FleetSelectViewModel viewModel;

    @Override // io.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FleetsLoadCoroutine(this.result, this.viewModel, this.config, this.index, (Continuation) continuation);
    }

    @Override // no.Function2
    public Object invoke(Object obj, Object obj2) {
        FleetsLoadCoroutine coroutine = new FleetsLoadCoroutine(this.result, this.viewModel, this.config, this.index, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public FleetsLoadCoroutine(ObjectRef<DirectionsResponse> objectRef, FleetSelectViewModel fleetSelectViewModel, RideEstimate rideEstimate, int i, Continuation<? super FleetsLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = objectRef;
        this.viewModel = fleetSelectViewModel;
        this.config = rideEstimate;
        this.index = i;
    }

    @Override // io.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.C(obj);
        DirectionsResponse directionsResponse = this.result.element;
        if (directionsResponse != null) {
            int i = this.index;
            MapConfig mapConfig = MapConfig.instance;
            MutableLiveData<DirectionsResponse> liveData = MapConfig.holderCache;
            DirectionsResponse directionsResponseD = liveData.getValue();
            // Only newer responses replace the cached one
            if (i >= (directionsResponseD == null ? 0 : directionsResponseD.requestId)) {
                liveData.setValue(directionsResponse);
            }
        }
        // fetching is cleared whether or not an estimate arrived.
        this.viewModel.fetching.l(Boolean.FALSE);
        RideEstimate rideEstimate = this.config;
        if (rideEstimate == null) {
            // A null estimate leaves loading TRUE, and no further refresh is queued from here.
            this.viewModel.loading.setValue(Boolean.TRUE);
        } else {
            this.viewModel.loading.setValue(Boolean.FALSE);
            FlowController flowController = FlowController.INSTANCE;
            // A load that finishes after the flow has left FleetSelect queues nothing.
            if (FlowController.stateLiveData.d() == FlowState.FleetSelect) {
                FleetSelectViewModel fleetSelectViewModel = this.viewModel;
                // Posts TaskDispatcher code 29 on the main handler after the delay from the
                // estimate's refresh settings; getRefresh() must not return null here.
                fleetSelectViewModel.mainHandler.postDelayed(new TaskDispatcher(fleetSelectViewModel, 29), rideEstimate.getRefresh().getDelay());
            }
        }
        return Unit.INSTANCE;
    }
}
