/*
 * Publishes a CancelOrder as a JSON MqttMessage on a topic tied to this device. The constructor
 * builds the topic template once from a device id, and creates a new id when the one it finds is
 * empty. publish casts its payload and passes it to publishCancel. publishCancel fills the
 * template's %s, stamps the message with a fresh UUID and a server-adjusted time, and sends it
 * non-retained. Errors thrown by the send are recorded to Crashlytics.
 */
package app.booking5;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.ride.messages.CancelOrder;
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

public final class CancelPublisher extends TypedMqttProvider {
    /**
     * Template ending in "/up/%s/cancel"; the single %s is filled on each call with the str
     * argument.
     */
    public final String topic;

    @Override
    public Object publish(Object payload, String str, MqttQos mqttQos, Continuation continuation) {
        publishCancel((CancelOrder) payload, str, mqttQos);
        return Unit.INSTANCE;
    }

    public Object publishCancel(CancelOrder cancelOrder, String str, MqttQos mqttQos) {
        // Example: with str "42" the topic ends "/up/42/cancel"; a null str puts "null" in its
        // place.
        String format = String.format(topic, Arrays.copyOf(new Object[]{str}, 1));
        String uuid = UUID.randomUUID().toString();
        // Server-synchronised time when available
        long currentTimeMillis;
        // A zero sync mark means no server time was recorded, so the wall clock is used. Otherwise
        // time runs on from the server time by monotonic time since sync. Example: serverTime
        // 1,000,000, synced at 10,000, now 15,000 gives 1,005,000.
        if (ServerClock.syncElapsedRealtime == 0L) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            long serverTime = ServerClock.serverTime;
            currentTimeMillis = SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime + serverTime;
        }
        MqttMessage message = new MqttMessage(uuid, currentTimeMillis, null, cancelOrder);
        // Only the send is inside the try; exceptions from the topic, id or timestamp steps above
        // reach the caller.
        try {
            getAsyncClient().publishWith().topic(format).qos(mqttQos).payload(new Gson().toJson(message).getBytes(Charsets.UTF_8)).retain(false).send();
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * The device id is resolved here, once per instance, so every cancel this instance sends goes
     * to the same device path.
     */
    public CancelPublisher(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);
        StringBuilder builder = android.support.v4.media.d_2.a("v1/booking/");
        String s = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // An empty id is replaced by what DeviceIds.storeNewId returns for a fresh random UUID; a
        // non-empty id is used as is.
        this.topic = builder.append(s.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : s).append("/up/%s/cancel").toString();
    }
}
