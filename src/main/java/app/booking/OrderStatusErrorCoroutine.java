/*
 * Coroutine body that settles payment and fleet state from a booking's cancel timestamps. The
 * driver and passenger timestamps go into PaymentStore's shippingCost and discount holders. They
 * are then read back to choose one of two resets. A partial reset also calls l_2 with
 * "dismissed_error_message"; a full payment reset also resets dialog states. cardAddEvent is
 * raised at the end in both cases.
 */
package app.booking;

import androidx.appcompat.widget.l_2;
import androidx.lifecycle.y_2;

import app.booking.state.DialogStateHolder;
import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.booking3.Booking;
import app.payment.SettingsProvider;
import app.ui.PreferencesProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.subscribers.OrderStatusSubscriber$consume$1$1$2$3", f = "OrderStatusSubscriber.kt", l = {}, m = "invokeSuspend")
public final class OrderStatusErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Booking booking;

    public OrderStatusErrorCoroutine(Booking booking, Continuation<? super OrderStatusErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.booking = booking;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        OrderStatusErrorCoroutine coroutine = new OrderStatusErrorCoroutine(booking, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderStatusErrorCoroutine(booking, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A timestamp of 0 or less leaves shippingCost as it was, so the check below then depends
        // only on what shippingCost.d() already returns.
        if (booking.getCanceledByDriverTs() > 0L) {
            PaymentStore paymentStore = PaymentStore.instance;
            y_2 shippingCost = PaymentStore.shippingCost;
            long canceledByDriverTs = booking.getCanceledByDriverTs();
            shippingCost.l(Long.valueOf(canceledByDriverTs));
        }
        if (booking.getCanceledByPassengerTs() > 0L) {
            PaymentStore paymentStore2 = PaymentStore.instance;
            y_2 discount = PaymentStore.discount;
            long canceledByPassengerTs = booking.getCanceledByPassengerTs();
            discount.l(Long.valueOf(canceledByPassengerTs));
        }
        PaymentStore paymentStore3 = PaymentStore.instance;
        // A null value counts as 0. A positive value takes the partial reset, whatever the
        // discount holds.
        Number number = (Long) PaymentStore.shippingCost.d();
        if ((number == null ? Long.valueOf(0L) : number).longValue() > 0L) {
            FleetStore fleetStore = FleetStore.instance;
            FleetStore.resetFleetState();
            PaymentStore.instance.resetPartialState();
            SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
            new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).A("dismissed_error_message");
        } else {
            // Reached only when shipping cost is 0 or less. Example: driver timestamp 0 and
            // passenger timestamp 1500 (with no earlier shipping cost) put 1500 into discount,
            // which leads to the partial reset in the else branch. If both are 0, the full reset
            // here runs.
            Number number2 = (Long) PaymentStore.discount.d();
            if ((number2 == null ? Long.valueOf(0L) : number2).longValue() <= 0L) {
                FleetStore fleetStore2 = FleetStore.instance;
                FleetStore.resetFleetState();
                // This is the only branch that uses resetPaymentState and
                // DialogStateHolder.resetStates instead of resetPartialState and the
                // "dismissed_error_message" call.
                PaymentStore.instance.resetPaymentState();
                DialogStateHolder dialogStateHolder = DialogStateHolder.INSTANCE;
                DialogStateHolder.resetStates();
            } else {
                FleetStore fleetStore3 = FleetStore.instance;
                FleetStore.resetFleetState();
                PaymentStore.instance.resetPartialState();
                SettingsProvider settingsProvider2 = SettingsProvider.INSTANCE;
                new l_2(PreferencesProvider.getPreferences("prefs", 0,
                        "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).A("dismissed_error_message");
            }
        }
        // Raised after whichever branch ran.
        PaymentStore.cardAddEvent.l(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
