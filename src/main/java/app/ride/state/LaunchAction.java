/*
 * Runs retryNewOrder as a suspend lambda of arity two, where invoke makes a fresh instance through
 * create and starts invokeSuspend, and label records how far the body got across a suspension.
 */
package app.ride.state;

import app.booking5.RidePublishWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * "Order another ride" on the close-ride screen: sends the last order again
 * (RidePublishWrapper.retryNewOrder replays the stored last_booking_payload; with none stored
 * nothing is sent).
 */
public final class LaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call and 1 once retryNewOrder has started; any other value ends in the
     * IllegalStateException below.
     */
    public int label;

    public LaunchAction(Continuation<? super LaunchAction> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LaunchAction((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs on a new instance, so label starts at 0; the scope argument is never
        // read.
        return ((LaunchAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 rather than
                // sending the order again.
                this.label = 1;
                if (RidePublishWrapper.INSTANCE.retryNewOrder(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after suspension: only a failure in the result matters, which is
                // rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
