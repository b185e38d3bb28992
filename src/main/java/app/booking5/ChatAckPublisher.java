/*
 * Publishes a ChatMessageAckRequest, wrapped in an MqttMessage and serialised with Gson, on a
 * topic for this device ending "/chat/ack". The constructor fixes the topic template, with one %s
 * slot. publish casts its payload and delegates to publishAck. publishAck adds a random message id
 * and a server-adjusted timestamp, fills the slot with str and sends without retain. Exceptions
 * raised anywhere in that body are recorded to Crashlytics.
 */
package app.booking5;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.ride.messages.ChatMessageAckRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.socket.TypedMqttProvider;
import time.ServerClock;
import app.ui.PreferencesProvider;
import util.DeviceIds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import fentetix.MqttMessage;

import java.util.Arrays;
import java.util.UUID;

public final class ChatAckPublisher extends TypedMqttProvider {
    /**
     * Template whose %s slot is filled per call; it is built in the constructor and never changes
     * afterwards.
     */
    public final String topic;

    @Override
    public Object publish(Object payload, String str, MqttQos mqttQos, Continuation continuation) {
        publishAck((ChatMessageAckRequest) payload, str, mqttQos);
        return Unit.INSTANCE;
    }

    public Object publishAck(ChatMessageAckRequest chatMessageAckRequest, String str, MqttQos mqttQos) {
        // Unlike CancelPublisher, the try wraps the whole body, so timestamp, formatting and
        // serialisation errors are caught and recorded too.
        try {
            String uuid = UUID.randomUUID().toString();
            // Server-synchronised time when available
            long currentTimeMillis;
            // Zero means the clock was never synced and System.currentTimeMillis is used. Example
            // of the synced case: serverTime 2,000,000, syncElapsedRealtime 500, elapsedRealtime
            // 3,500 gives 2,003,000.
            if (ServerClock.syncElapsedRealtime == 0L) {
                currentTimeMillis = System.currentTimeMillis();
            } else {
                long serverTime = ServerClock.serverTime;
                currentTimeMillis = SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime + serverTime;
            }
            MqttMessage message = new MqttMessage(uuid, currentTimeMillis, null, chatMessageAckRequest);
            // String.format puts str into the single %s; with str "7" the topic ends
            // "/up/7/chat/ack".
            getAsyncClient().publishWith().topic(String.format(topic, Arrays.copyOf(new Object[]{str}, 1))).retain(false).qos(mqttQos).payload(new Gson().toJson(message).getBytes(Charsets.UTF_8)).send();
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads or creates the device id while constructing, so the topic template is complete before
     * the first publish.
     */
    public ChatAckPublisher(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);
        StringBuilder builder = android.support.v4.media.d_2.a("v1/booking/");
        String s = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // When the id string is empty, a new random UUID goes through DeviceIds.storeNewId and its
        // result is used in the path.
        this.topic = builder.append(s.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : s).append("/up/%s/chat/ack").toString();
    }
}
