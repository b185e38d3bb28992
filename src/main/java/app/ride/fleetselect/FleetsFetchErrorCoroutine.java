/*
 * Coroutine body run after a fleet fetch fails, deciding whether to raise an error event. An
 * HttpException with any status except 404 passes TRUE to the view model's messageEvents. Any
 * other exception does so only when the fleets list is null or empty, so no event is sent while
 * fleets are already present. invoke builds a fresh instance with the same error and view model
 * and runs invokeSuspend directly.
 */
package app.ride.fleetselect;

import androidx.activity.k_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wp.HttpError;

@DebugMetadata(c = "com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectViewModel$getFleets$1$1$1$1", f = "FleetSelectViewModel.kt", l = {}, m = "invokeSuspend")
public final class FleetsFetchErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The failure being handled; only its type and, for HttpException, its status code are read.
    public final Exception error;
    public final FleetSelectViewModel viewModel;

    @Override // io.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FleetsFetchErrorCoroutine(this.error, this.viewModel, (Continuation) continuation);
    }

    @Override // no.Function2
    public Object invoke(Object obj, Object obj2) {
        FleetsFetchErrorCoroutine coroutine = new FleetsFetchErrorCoroutine(this.error, this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public FleetsFetchErrorCoroutine(Exception error, FleetSelectViewModel viewModel, Continuation<? super FleetsFetchErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override // io.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.C(obj);
        Exception exc = this.error;
        if (exc instanceof retrofit2.HttpException) {
            FleetSelectViewModel fleetSelectViewModel = this.viewModel;
            // Example: code 500 raises the event and 404 does not.
            if (((retrofit2.HttpException) exc).code() != 404) {
                fleetSelectViewModel.messageEvents.l(Boolean.TRUE);
            }
        } else {
            Collection collectionD = this.viewModel.fleets.getValue();
            if (collectionD == null || collectionD.isEmpty()) {
                this.viewModel.messageEvents.l(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
