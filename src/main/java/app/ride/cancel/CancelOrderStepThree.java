package app.ride.cancel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend function cancelOrderStepThree (CancelOrderStepThree.kt) as the coroutine block the
 * order status card launches: new CancelOrderStepThree(null) runs it in the launching coroutine.
 */
public final class CancelOrderStepThree implements no.p<Object, Object, Object> {

    public CancelOrderStepThree(Continuation<?> completion) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object S(Object scope, Object continuation) {
        return CancelOrderStepThreeKt.cancelOrderStepThree((Continuation<? super Unit>) continuation);
    }
}
