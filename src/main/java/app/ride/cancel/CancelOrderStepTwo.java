package app.ride.cancel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend function cancelOrderStepTwo (CancelOrderStepTwo.kt) as the coroutine block the
 * order status card launches: new CancelOrderStepTwo(null) runs it in the launching coroutine.
 */
public final class CancelOrderStepTwo implements no.p<Object, Object, Object> {

    public CancelOrderStepTwo(Continuation<?> completion) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object S(Object scope, Object continuation) {
        return CancelOrderStepTwoKt.cancelOrderStepTwo((Continuation<? super Unit>) continuation);
    }
}
