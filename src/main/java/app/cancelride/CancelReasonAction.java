/*
 * A Kotlin two-argument suspend lambda built as a state machine: invoke makes a fresh copy through
 * create and runs invokeSuspend on it, which calls endRide once and then either finishes with Unit
 * or returns the suspension marker and is later resumed in its second state.
 */
package app.cancelride;

import app.booking5.RidePublishWrapper;
import fentetix.CancelationReason;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the reason chosen on the cancel screen: the ride is ended or the order cancelled through
 * RidePublishWrapper.endRide, with the reason's JSON key (e.g. "driver_no_show") as the reason.
 */
public final class CancelReasonAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CancelationReason reason;
    /**
     * Resume point: 0 before endRide is called, 1 once it has been.
     */
    public int label;

    public CancelReasonAction(CancelationReason reason, Continuation<? super CancelReasonAction> completion) {
        super(2, (Continuation) completion);
        this.reason = reason;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so label is never shared between runs; the value
        // argument goes unused.
        return (Continuation<Unit>) (Continuation) new CancelReasonAction(this.reason, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CancelReasonAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A reason without a type is sent as an empty reason.
                CancelationReason.CancelReasonType type = this.reason.type;
                String value = type == null ? "" : type.getValue();
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // calling endRide again.
                this.label = 1;
                if (RidePublishWrapper.INSTANCE.endRide(value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that endRide resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
