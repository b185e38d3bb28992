package app.socket;

import kotlin.Unit;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import kotlin.coroutines.Continuation;
import io.e_2;
import io.i_2;
import kotlin.jvm.functions.Function2;
import app.booking.AckSubscriber;
import app.booking.BookingOfferSubscriber;
import app.booking.BookingStatusSubscriber;
import app.booking.DeliverySubscriber;
import app.booking.ErrorsSubscriber;
import app.booking.NewChatSubscriber;
import app.booking.TrackSubscriber;
import xo.b0_2;

import java.util.Objects;

/**
 * Subscribes each SocketProvider subscriber to its topic. Each has its own try, so one failure
 * does not skip the rest.
 */
@e_2(c = "com.dalsalin.client.providers.socket.SocketProvider$subscribeAll$1", f = "SocketProvider.kt", l = {}, m = "invokeSuspend")
public final class SubscribeAllCoroutine extends i_2 implements Function2 {
    public SubscribeAllCoroutine(Continuation<? super SubscribeAllCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> c(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubscribeAllCoroutine((Continuation) continuation);
    }

    @Override
    public Object S(Object object1, Object object2) {
        b0_2 coroutineScope = (b0_2) object1;
        Continuation continuation = (Continuation) object2;

        SubscribeAllCoroutine suspendLambda = new SubscribeAllCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ho.a_2 coroutineSingletons = ho.a_2.COROUTINE_SUSPENDED;
        androidx.activity.k_2.C(result);

        // requireNonNull sits outside the try, so an unset subscriber throws and aborts every
        // later subscription.
        ErrorsSubscriber blockingSubscriber = SocketProvider.blockingClient;
        Objects.requireNonNull(blockingSubscriber);
        try {
            // The blocking send waits for the broker's reply on this coroutine's thread.
            Mqtt3BlockingClient client = blockingSubscriber.client.toBlocking();
            client.subscribeWith().topicFilter(blockingSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TrackSubscriber rxSingleSubscriber = SocketProvider.rxSingleClient;
        Objects.requireNonNull(rxSingleSubscriber);
        try {
            // No QoS is set, so the library's default applies.
            rxSingleSubscriber.getAsyncClient().subscribeWith().topicFilter(rxSingleSubscriber.topic).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        NewChatSubscriber asyncSubscriber = SocketProvider.asyncClient;
        Objects.requireNonNull(asyncSubscriber);
        try {
            // The future from send() is not awaited; the catch sees only failures thrown
            // synchronously, not broker rejections.
            asyncSubscriber.getAsyncClient().subscribeWith().topicFilter(asyncSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DeliverySubscriber completableSubscriber = SocketProvider.completableClient;
        Objects.requireNonNull(completableSubscriber);
        try {
            // The only topic at AT_MOST_ONCE: its messages are not redelivered if lost.
            completableSubscriber.getAsyncClient().subscribeWith().topicFilter(completableSubscriber.topic).qos(MqttQos.AT_MOST_ONCE).send();
        } catch (Exception e) {
            // From here on, failures are reported through tc.e_2.a() instead of only being
            // printed.
            tc.e_2.a().b(e);
        }

        BookingStatusSubscriber flowableSubscriber = SocketProvider.flowableClient;
        Objects.requireNonNull(flowableSubscriber);
        try {
            flowableSubscriber.getAsyncClient().subscribeWith().topicFilter(flowableSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            tc.e_2.a().b(e);
        }

        AckSubscriber reactiveSubscriber = SocketProvider.reactiveClient;
        Objects.requireNonNull(reactiveSubscriber);
        try {
            reactiveSubscriber.getAsyncClient().subscribeWith().topicFilter(reactiveSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            tc.e_2.a().b(e);
        }

        BookingOfferSubscriber rxSubscriber = SocketProvider.rxClient;
        Objects.requireNonNull(rxSubscriber);
        try {
            rxSubscriber.getAsyncClient().subscribeWith().topicFilter(rxSubscriber.topic).qos(MqttQos.EXACTLY_ONCE).send();
        } catch (Exception e) {
            tc.e_2.a().b(e);
        }
        return Unit.INSTANCE;
    }
}
