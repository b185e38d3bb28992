/*
 * Turns a NewOrder into an MqttMessage with a correlation id and queues its delivery instead of
 * sending it directly. publishOrder takes the correlation id from PaymentStore, or makes a random
 * one. It stamps the message with a fresh id and a server-adjusted time and logs the JSON. It then
 * passes the order under "last_booking_payload" and enqueues a RequestRetryTask on this instance's
 * BookingActions. The send happens only when that task runs.
 */
package app.booking5;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.dalsalin.client.App;

import fentetix.MqttMessage;

import app.ride.messages.NewOrder;
import app.booking.state.PaymentStore;
import app.booking.state.BookingActions;
import app.socket.TypedMqttProvider;
import time.ServerClock;
import app.ui.PreferencesProvider;
import util.DeviceIds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.UUID;
import android.util.Log;

public final class RequestPublisher extends TypedMqttProvider {
    /**
     * Ends "/up/request" with no %s slot, so it is used as is and publish's str argument has no
     * effect on it.
     */
    public final String topic;
    /**
     * One BookingActions per publisher, created in the constructor; every order from this instance
     * is enqueued here.
     */
    public final BookingActions orderQueue;

    @Override
    public Object publish(Object payload, String str, MqttQos mqttQos, Continuation continuation) {
        publishOrder((NewOrder) payload, mqttQos);
        return Unit.INSTANCE;
    }

    /** publishOrder under the name searchRide calls. */
    public Object publish(NewOrder newOrder, MqttQos mqttQos) {
        return publishOrder(newOrder, mqttQos);
    }

    public Object publishOrder(NewOrder newOrder, MqttQos mqttQos) {
        PaymentStore store = PaymentStore.instance;
        // A non-null value from PaymentStore.errorMessage is reused as the correlation id. Only a
        // null value leads to a new random one, so orders published while it keeps one value share
        // that id.
        String correlationId = PaymentStore.errorMessage.getValue();
        if (correlationId == null) {
            correlationId = UUID.randomUUID().toString();
        }
        String uuid = UUID.randomUUID().toString();
        // Server-synchronised time when available
        long currentTimeMillis;
        // Unsynced (zero) uses the wall clock. Synced example: serverTime 7,000,000, sync at
        // 2,000, now 2,300 gives 7,000,300.
        if (ServerClock.syncElapsedRealtime == 0L) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            long serverTime = ServerClock.serverTime;
            currentTimeMillis = SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime + serverTime;
        }
        // The id and timestamp are fixed here, at queue time; the task later sends this same
        // object no matter when it runs.
        MqttMessage mqttMessage = new MqttMessage(uuid, currentTimeMillis, correlationId, newOrder);
        // The full serialised message, including the order, goes to the debug log.
        Log.d(this.getClass().getSimpleName(), "Posting new order: " + new Gson().toJson(mqttMessage));
        // If the preference step or the enqueue throws, the exception is printed and swallowed.
        // The caller still gets Unit, and the message may not have been queued.
        try {
            // Remember the last booking payload before sending
            SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("prefs", 0);
            new androidx.appcompat.widget.l_2(sharedPreferences).w("last_booking_payload", newOrder);
            orderQueue.enqueue(new RequestRetryTask(this, mqttMessage, mqttQos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public RequestPublisher(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);
        StringBuilder builder = android.support.v4.media.d_2.a("v1/booking/");
        String s = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // The device id is resolved or created once per instance, so every order goes to the same
        // topic.
        this.topic = builder.append(s.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : s).append("/up/request").toString();
        // Set after topic, so both final fields are assigned before construction ends.
        this.orderQueue = new BookingActions();
    }
}
