/*
 * Function object that a RequestPublisher enqueues. Invoking it posts the MQTT send of a NewOrder
 * message to the main thread's looper and returns Unit at once. Each invocation serialises the
 * same MqttMessage again, so repeated runs send identical ids and timestamps on the publisher's
 * unformatted request topic.
 */
package app.booking5;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import kotlin.text.Charsets;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import app.ride.messages.NewOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.MqttMessage;

public final class RequestRetryTask extends Lambda<Unit> implements Function0<Unit> {
    public final RequestPublisher request;
    public final MqttMessage<NewOrder> message;
    public final MqttQos qos;

    @Override
    public final Unit invoke() {
        // A new Handler is bound to the main looper, so the send runs on the main thread whichever
        // thread calls invoke.
        Handler handler = new Handler(Looper.getMainLooper());

        final RequestPublisher request = this.request;
        final MqttMessage<NewOrder> message = this.message;
        final MqttQos qos = this.qos;

        // The send itself: the queued order goes out on the request topic, not retained.
        Runnable runnable = () -> request.getAsyncClient().publishWith().topic(request.topic).qos(qos)
                .payload(new Gson().toJson(message).getBytes(Charsets.UTF_8)).retain(false).send();

        // A zero delay still defers the send until the main looper reaches it, after the work it
        // is already running.
        handler.postDelayed(runnable, 0L);
        return Unit.INSTANCE;
    }


    /**
     * Arity 0, matching Function0; the publisher, message and QoS are kept for use when invoke
     * runs.
     */
    public RequestRetryTask(RequestPublisher requestPublisher, MqttMessage<NewOrder> mqttMessage, MqttQos mqttQos) {
        super(0);
        this.request = requestPublisher;
        this.message = mqttMessage;
        this.qos = mqttQos;
    }
}
