/*
 * Coroutine body that subscribes each of seven subscribers held by SocketProvider to its topic,
 * one after another in a fixed order. Each subscribe has its own try, so a thrown exception only
 * skips that one subscription. The first three failures are printed; the last four are recorded in
 * Crashlytics. A subscriber that is null stops the whole sequence, because the null check sits
 * outside the try.
 */
package app.socket;

import co.q_2;
import kotlin.Unit;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.booking.AckSubscriber;
import app.booking.BookingOfferSubscriber;
import app.booking.BookingStatusSubscriber;
import app.booking.DeliverySubscriber;
import app.booking.ErrorsSubscriber;
import app.booking.NewChatSubscriber;
import app.booking.TrackSubscriber;

import java.util.Objects;
import kotlin.ResultKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.dalsalin.client.providers.socket.SocketProvider$subscribeAll$1", f = "SocketProvider.kt", l = {}, m = "invokeSuspend")
public final class SubscribeAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SubscribeAllCoroutine(Continuation<? super SubscribeAllCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new SubscribeAllCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object1;
        Continuation continuation = (Continuation) object2;

        // Runs the body at once on a new instance with Unit as the result and returns Unit; the
        // body never suspends, so it completes before invoke returns.
        SubscribeAllCoroutine suspendLambda = new SubscribeAllCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        ErrorsSubscriber blockingSubscriber = SocketProvider.blockingClient;
        // Every subscriber field must be set before this runs, or a NullPointerException ends the
        // method here.
        Objects.requireNonNull(blockingSubscriber);
        try {
            Mqtt3BlockingClient client = blockingSubscriber.client.toBlocking();
            // The blocking send returns only after the broker acknowledges or the subscribe fails,
            // so this subscription finishes before the next one starts.
            client.subscribeWith().topicFilter(blockingSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BookingOfferSubscriber rxSingleSubscriber = SocketProvider.rxSingleClient;
        Objects.requireNonNull(rxSingleSubscriber);
        try {
            // No QoS is set, so this subscription uses the library's default QoS.
            rxSingleSubscriber.getAsyncClient().subscribeWith().topicFilter(rxSingleSubscriber.offerTopic).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BookingStatusSubscriber asyncSubscriber = SocketProvider.asyncClient;
        Objects.requireNonNull(asyncSubscriber);
        try {
            // The async sends return futures that are not read, so the try only catches exceptions
            // thrown while building and sending the request.
            asyncSubscriber.getAsyncClient().subscribeWith().topicFilter(asyncSubscriber.statusTopic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TrackSubscriber completableSubscriber = SocketProvider.completableClient;
        Objects.requireNonNull(completableSubscriber);
        try {
            // This is the only subscription requested at AT_MOST_ONCE.
            completableSubscriber.getAsyncClient().subscribeWith().topicFilter(completableSubscriber.topic).qos(MqttQos.AT_MOST_ONCE).send();
        } catch (Exception e) {
            // From here on, failures go to Crashlytics instead of the stack trace printout.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        NewChatSubscriber flowableSubscriber = SocketProvider.flowableClient;
        Objects.requireNonNull(flowableSubscriber);
        try {
            flowableSubscriber.getAsyncClient().subscribeWith().topicFilter(flowableSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        AckSubscriber reactiveSubscriber = SocketProvider.reactiveClient;
        Objects.requireNonNull(reactiveSubscriber);
        try {
            reactiveSubscriber.getAsyncClient().subscribeWith().topicFilter(reactiveSubscriber.subscribe).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        DeliverySubscriber rxSubscriber = SocketProvider.rxClient;
        Objects.requireNonNull(rxSubscriber);
        try {
            rxSubscriber.getAsyncClient().subscribeWith().topicFilter(rxSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return q_2.a;
    }
}
