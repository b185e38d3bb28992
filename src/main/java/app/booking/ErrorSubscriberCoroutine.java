/*
 * Coroutine body that records a received MQTT error and, if no card token is set, tears down the
 * booking session. It keeps the subscriber and the error it was built with. create copies them
 * into a fresh instance for launch. invokeSuspend does all the work without suspending.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.dalsalin.client.business.android.ForegroundService;

import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.booking.state.SetValueAction;
import app.flow.FlowController;
import app.payment.SettingsProvider;
import app.ride.messages.MqttError;
import app.ui.PreferencesProvider;

import actions.ActionDispatcher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.subscribers.ErrorSubscriber$consume$1$1$1", f = "ErrorSubscriber.kt", l = {}, m = "invokeSuspend")
public final class ErrorSubscriberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ErrorsSubscriber subscriber;
    public final MqttError error;

    public ErrorSubscriberCoroutine(ErrorsSubscriber errorsSubscriber, MqttError mqttError, Continuation<? super ErrorSubscriberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        subscriber = errorsSubscriber;
        error = mqttError;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a new instance bound to the given continuation and runs its body at once with
        // Unit as the resumed value, so Unit is always returned.
        ErrorSubscriberCoroutine coroutine = new ErrorSubscriberCoroutine(subscriber, error, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErrorSubscriberCoroutine(subscriber, error, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any store is touched.
        ResultKt.throwOnFailure(obj);
        ActionDispatcher actionDispatcher = subscriber.actions;
        MqttError mqttError = error;
        Objects.requireNonNull(actionDispatcher);
        // The error is dispatched first, so the subscriber's actions receive it whether or not the
        // reset below runs.
        actionDispatcher.dispatch(new SetValueAction(mqttError));
        PaymentStore paymentStore = PaymentStore.instance;
        // Only a null card token leads to the reset; any other value leaves every store unchanged.
        if (PaymentStore.cardToken.d() == null) {
            ForegroundService.sendAction(ForegroundService.Action.StopService);
            FleetStore fleetStore = FleetStore.instance;
            FleetStore.resetFleetState();
            paymentStore.resetPartialState();
            SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
            new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).A("dismissed_error_message");
            // Runs last, after the service stop, the fleet and partial payment resets, and the l_2
            // call for "dismissed_error_message".
            FlowController.INSTANCE.determineState();
        }
        return Unit.INSTANCE;
    }
}
