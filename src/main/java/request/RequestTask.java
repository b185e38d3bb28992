/*
 * Cancels one fentetix reservation as a coroutine body. invoke builds a fresh copy through create
 * and runs invokeSuspend from its first state. invokeSuspend calls
 * RequestRunner.cancelReservation, which hands the reservation id, the scope and the callback on
 * to FentetixProvider, and the callback gets the (booking, error) pair. label records whether that
 * call has been started.
 */
package request;

import fentetix.FentetixBooking;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that cancels a fentetix reservation through RequestRunner; the result goes to
 * callback as (booking, error).
 */
public final class RequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String reservationId;
    public final CoroutineScope scope;
    public final Function2<? super FentetixBooking, ? super Exception, Unit> callback;
    public int label;

    /**
     * The arity 2 passed to super matches Function2's (scope, continuation) arguments; completion
     * is resumed once the body finishes.
     */
    public RequestTask(String reservationId, CoroutineScope scope, Function2 callback, Continuation<? super RequestTask> completion) {
        super(2, (Continuation) completion);
        this.reservationId = reservationId;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the three captured fields into a new instance whose label is 0, so each
        // invoke starts from the beginning; the value argument is not kept.
        return (Continuation<Unit>) (Continuation) new RequestTask(this.reservationId, this.scope, this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RequestTask) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 means not started and label 1 means resumed after the cancel call suspended; any
        // other label throws.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a suspended call that later resumes this
                // continuation lands in case 1 and does not cancel a second time.
                this.label = 1;
                if (RequestRunner.INSTANCE.cancelReservation(this.reservationId, this.scope, this.callback, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the outcome of cancelReservation; throwOnFailure
                // rethrows its exception, otherwise the body returns Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
