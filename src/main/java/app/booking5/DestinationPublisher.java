/*
 * Sends a ChangeDestination as a JSON MqttMessage on this device's topic ending "/destination".
 * The topic template, with one %s slot, is set once in the constructor from a stored or newly
 * created device id. publish casts the payload and calls publishDestination. That method assigns a
 * random id and a server-adjusted time, formats the topic with str and sends non-retained. Any
 * exception in that method body is recorded to Crashlytics.
 */
package app.booking5;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.ride.messages.ChangeDestination;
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

public final class DestinationPublisher extends TypedMqttProvider {
    /**
     * Holds a single %s, filled with str on each publish; final and built in the constructor.
     */
    public final String topic;

    @Override
    public Object publish(Object payload, String str, MqttQos mqttQos, Continuation continuation) {
        publishDestination((ChangeDestination) payload, str, mqttQos);
        return Unit.INSTANCE;
    }

    public Object publishDestination(ChangeDestination changeDestination, String str, MqttQos mqttQos) {
        // The whole body is guarded, so errors in timing, topic formatting, Gson serialisation or
        // the send are all caught.
        try {
            String uuid = UUID.randomUUID().toString();
            // Server-synchronised time when available
            long currentTimeMillis;
            // No recorded sync (zero) falls back to the wall clock. Otherwise: serverTime 900,000,
            // sync at 1,000, elapsed now 1,250 gives 900,250.
            if (ServerClock.syncElapsedRealtime == 0L) {
                currentTimeMillis = System.currentTimeMillis();
            } else {
                long serverTime = ServerClock.serverTime;
                currentTimeMillis = SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime + serverTime;
            }
            MqttMessage message = new MqttMessage(uuid, currentTimeMillis, null, changeDestination);
            // Example: str "abc" yields a topic ending "/up/abc/destination"; the message is not
            // retained by the broker.
            getAsyncClient().publishWith().topic(String.format(topic, Arrays.copyOf(new Object[]{str}, 1))).qos(mqttQos).retain(false).payload(new Gson().toJson(message).getBytes(Charsets.UTF_8)).send();
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves the device id during construction, creating one when the id found is empty.
     */
    public DestinationPublisher(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);
        StringBuilder builder = android.support.v4.media.d_2.a("v1/booking/");
        String s = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // An empty id string triggers DeviceIds.storeNewId with a new random UUID; its return
        // value goes into the path.
        this.topic = builder.append(s.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : s).append("/up/%s/destination").toString();
    }
}
