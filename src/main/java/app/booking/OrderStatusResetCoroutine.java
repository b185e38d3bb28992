/*
 * Coroutine body whose only step is re-evaluating the app flow through
 * FlowController.determineState. It captures nothing, so create just wraps the continuation in a
 * new instance. invoke runs the same step inline rather than calling invokeSuspend, and every path
 * returns Unit.
 */
package app.booking;

import app.flow.FlowController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.subscribers.OrderStatusSubscriber$consume$1$1$2$1", f = "OrderStatusSubscriber.kt", l = {}, m = "invokeSuspend")
public final class OrderStatusResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public OrderStatusResetCoroutine(Continuation<? super OrderStatusResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        new OrderStatusResetCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // Same effect as invokeSuspend: the failure check on Unit never throws, and determineState
        // runs exactly once.
        FlowController.INSTANCE.determineState();
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderStatusResetCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FlowController.INSTANCE.determineState();
        return Unit.INSTANCE;
    }
}
