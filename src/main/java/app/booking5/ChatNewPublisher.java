/*
 * Builds an MQTT topic once from the device id stored under "device_id" and publishes chat
 * payloads to it. Each publish wraps the payload in an MqttMessage with a fresh random UUID and a
 * timestamp. It serializes that message to JSON with Gson and sends the UTF-8 bytes, not retained,
 * through the client from TypedMqttProvider.
 */
package app.booking5;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilderBase;

import app.ride.messages.ChatMessagePayload;
import app.socket.TypedMqttProvider;
import app.ui.PreferencesProvider;

import androidx.appcompat.widget.l_2;

import fentetix.MqttMessage;

import time.ServerClock;
import java.util.Arrays;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import util.DeviceIds;

public final class ChatNewPublisher extends TypedMqttProvider {
    /**
     * Ends in "/up/%s/chat/new". The %s must stay the only format slot, because publish passes
     * exactly one argument to String.format.
     */
    public final String topic;

    public ChatNewPublisher(Mqtt3Client client) {
        super(client);
        StringBuilder m = android.support.v4.media.d_2.a("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String string = prefsStore.s("device_id");
        // Topic uses the stored device id, a new one is created and stored when none exists
        this.topic = m.append((string.length() == 0) ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : string).append("/up/%s/chat/new").toString();
    }

    public Object publish(ChatMessagePayload chatMessagePayload, String str, MqttQos mqttQos) {
        ChatMessagePayload chatMessagePayload2 = chatMessagePayload;
        String id = UUID.randomUUID().toString();
        h1.c_2.g(id, "randomUUID().toString()");
        long currentTimeMillis;
        // Server-adjusted time once a sync point is known, device time otherwise
        if (ServerClock.syncElapsedRealtime == 0L) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            long syncServerTime = ServerClock.serverTime;
            currentTimeMillis = SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime + syncServerTime;
        }
        MqttMessage mqttMessage = new MqttMessage(id, currentTimeMillis, null, chatMessagePayload2);
        try {
            Mqtt3PublishBuilderBase publishWith = getAsyncClient().publishWith();
            Object[] copyOf = Arrays.copyOf(new Object[]{str}, 1);
            // The caller's str fills the slot: "abc" gives ".../up/abc/chat/new", and null gives
            // the text "null".
            String format = String.format(this.topic, copyOf);
            h1.c_2.g(format, "format(format, *args)");
            Mqtt3PublishBuilderBase.Complete qos = (Mqtt3PublishBuilder.Send.Complete) ((Mqtt3PublishBuilder.Send.Complete) publishWith.topic(format)).qos(mqttQos);
            String json = new Gson().toJson(mqttMessage);
            h1.c_2.g(json, "Gson().toJson(message)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            h1.c_2.g(bytes, "this as java.lang.String).getBytes(charset)");
            ((Mqtt3PublishBuilder.Send.Complete) ((Mqtt3PublishBuilder.Send.Complete) qos.payload(bytes)).retain(false)).send();
        } catch (Exception e) {
            // The error is printed and not rethrown, so the caller gets the same result either
            // way.
            e.printStackTrace();
        }
        return co.q_2.a;
    }

    @Override
    public Object publish(Object obj, String str, MqttQos mqttQos, Continuation continuation) {
        publish((ChatMessagePayload) obj, str, mqttQos);
        return co.q_2.a;
    }
}
