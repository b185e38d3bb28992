package app.payment;

import api.response.FentetixStartResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend function FentetixProvider.start (StartSession.kt) as the coroutine block the ride
 * start launches: it sends the vehicle code and hands the answer to the callback.
 */
public final class StartSession implements no.p<Object, Object, Object> {
    public final String vehicleCode;
    public final boolean requirePayment;
    public final CoroutineScope scope;
    public final Function2<? super FentetixStartResponse, ? super Exception, Unit> callback;

    @SuppressWarnings("unchecked")
    public StartSession(String vehicleCode, boolean requirePayment, CoroutineScope scope,
            Function2 callback, Continuation<?> completion) {
        this.vehicleCode = vehicleCode;
        this.requirePayment = requirePayment;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object S(Object coroutineScope, Object continuation) {
        return StartSessionKt.start(FentetixProvider.INSTANCE, vehicleCode, requirePayment, scope,
                callback, (Continuation<? super Unit>) continuation);
    }
}
