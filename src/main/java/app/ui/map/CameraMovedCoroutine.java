/*
 * Coroutine body launched from onDefaultCameraMoved. It sets the reverse-geocoding provider's
 * loading flag to true while the shared flow state is ChoosePickup or ChooseDestination, and does
 * nothing in any other state. updateForState sets the same flag back to false for those two
 * states. The body never suspends and returns Unit.
 */
package app.ui.map;

import app.flow.FlowController;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.ui.main.behavior.map.MainMapMovementControllerImpl$onDefaultCameraMoved$1$1", f = "MainMapMovementControllerImpl.kt", l = {}, m = "invokeSuspend")
public final class CameraMovedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CameraMovedCoroutine(Continuation<? super CameraMovedCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the continuation that the coroutine machinery
        // supplies; the receiver argument is not used.
        return (Continuation<Unit>) (Continuation) new CameraMovedCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs invokeSuspend directly and returns Unit, since the body has no suspension point.
        CameraMovedCoroutine coroutine = new CameraMovedCoroutine((Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowController companion = FlowController.INSTANCE;
        FlowState state = FlowController.stateLiveData.getValue();
        // A null state matches neither value, so the flag is left as it was.
        if ((state == FlowState.ChoosePickup || state == FlowState.ChooseDestination)) {
            ReverseGeocodingProvider reverseGeocodingProvider = ReverseGeocodingProvider.INSTANCE;
            ReverseGeocodingProvider.INSTANCE.getLoading().setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
