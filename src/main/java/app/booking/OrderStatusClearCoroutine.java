/*
 * Coroutine body that clears payment and fleet state after a booking ends and then re-evaluates
 * the app flow. The booking it holds is used only to decide whether to raise the refresh event.
 * invoke runs the body at once on a new instance, and create supplies one for launch.
 */
package app.booking;

import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.booking3.Booking;
import app.flow.FlowController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.subscribers.OrderStatusSubscriber$consume$1$1$2$2", f = "OrderStatusSubscriber.kt", l = {}, m = "invokeSuspend")
public final class OrderStatusClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Booking booking;

    public OrderStatusClearCoroutine(Booking booking, Continuation<? super OrderStatusClearCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.booking = booking;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        OrderStatusClearCoroutine coroutine = new OrderStatusClearCoroutine(booking, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderStatusClearCoroutine(booking, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaymentStore paymentStore = PaymentStore.instance;
        // Each PaymentStore holder gets its empty value through l: null for the request and card
        // token, false for both flags, 0 for the amount and "" for the promo code.
        PaymentStore.paymentMethodRequest.l(null);
        PaymentStore.cryptoAvailable.l(false);
        PaymentStore.totalAmount.l(Long.valueOf(0L));
        PaymentStore.isSubscription.l(false);
        PaymentStore.cardToken.l(null);
        PaymentStore.promoCode.l("");
        FleetStore fleetStore = FleetStore.instance;
        FleetStore.resetFleetState();
        // Called only after every reset above has been issued.
        FlowController.INSTANCE.determineState();
        // Refresh fires only for a Canceled booking with all three timestamps at 0. For example, a
        // booking canceled before confirmation with no driver or passenger cancel time qualifies;
        // any non-zero timestamp skips the refresh.
        if (booking.getStatus3() == Booking.BookingStatus.Canceled &&
                booking.getConfirmedTs() == 0L &&
                booking.getCanceledByDriverTs() == 0L &&
                booking.getCanceledByPassengerTs() == 0L) {
            PaymentStore.refreshEvent.l(true);
        }
        return Unit.INSTANCE;
    }
}
