package app.ride.cancel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend function cancelOrderStepOne (CancelOrderStepOne.kt) as the coroutine block the
 * order status card launches: new CancelOrderStepOne(null) runs it in the launching coroutine.
 */
public final class CancelOrderStepOne implements no.p<Object, Object, Object> {

    public CancelOrderStepOne(Continuation<?> completion) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object S(Object scope, Object continuation) {
        return CancelOrderStepOneKt.cancelOrderStepOne((Continuation<? super Unit>) continuation);
    }
}
