/*
 * Coroutine body that clears the booking's error message in the subscriber's status cache, but
 * only while the booking is still active. It captures the booking and the BookingStatusSubscriber.
 * invoke runs the body immediately on a fresh instance bound to the given continuation, and create
 * gives launch a copy with the same captures.
 */
package app.booking;

import app.booking.state.BookingActions;
import app.booking3.Booking;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.subscribers.OrderStatusSubscriber$consume$1$1$1", f = "OrderStatusSubscriber.kt", l = {}, m = "invokeSuspend")
public final class OrderStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Booking booking;
    public final BookingStatusSubscriber subscriber;

    public OrderStatusCoroutine(Booking booking, BookingStatusSubscriber bookingStatusSubscriber, Continuation<? super OrderStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.booking = booking;
        subscriber = bookingStatusSubscriber;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        OrderStatusCoroutine coroutine = new OrderStatusCoroutine(booking, subscriber, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderStatusCoroutine(booking, subscriber, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An inactive booking leaves the status cache untouched; Unit is returned in both cases.
        if (booking.isActive()) {
            // Reads subscriber.statusCache at run time, so the cache as it is when the coroutine
            // runs is the one cleared.
            BookingActions.clearErrorMessage(subscriber.statusCache, null, null, 2);
        }
        return Unit.INSTANCE;
    }
}
