/*
 * Publishes cross-sell accept decisions on a topic built once from the device id stored under
 * "device_id". Each publish wraps the decision in an MqttMessage with a random UUID and a
 * timestamp, then serializes it to JSON with Gson. It sends the UTF-8 bytes, not retained, through
 * the client from TypedMqttProvider. Failures are printed and reported to Crashlytics instead of
 * being thrown.
 */
package app.booking5;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilderBase;

import app.ride.messages.XSellDecision;
import app.socket.TypedMqttProvider;
import app.ui.PreferencesProvider;

import androidx.appcompat.widget.l_2;

import app.booking.state.PaymentStore;

import fentetix.MqttMessage;

import time.ServerClock;
import java.util.Arrays;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import util.DeviceIds;

public final class XsellAcceptPublisher extends TypedMqttProvider {
    /**
     * Ends in "/up/%s/xsell/accept". Its single %s slot is filled again on each publish.
     */
    public final String topic;

    public XsellAcceptPublisher(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);
        StringBuilder m = android.support.v4.media.d_2.a("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String string = prefsStore.s("device_id");
        // Topic uses the stored device id, a new one is created and stored when none exists
        this.topic = m.append((string.length() == 0) ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()") : string).append("/up/%s/xsell/accept").toString();
    }

    @Override
    public Object publish(Object obj, String str, MqttQos mqttQos, Continuation continuation) {
        // The cast sits outside the try, so an object that is not an XSellDecision throws to the
        // caller.
        XSellDecision xSellDecision = (XSellDecision) obj;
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
        MqttMessage mqttMessage = new MqttMessage(id, currentTimeMillis, null, xSellDecision);
        try {
            Mqtt3PublishBuilderBase publishWith = getAsyncClient().publishWith();
            // The slot takes the current value of PaymentStore.cardToken at send time. A null
            // value renders as the text "null" in the topic.
            Object[] copyOf = Arrays.copyOf(new Object[]{PaymentStore.cardToken.getValue()}, 1);
            String format = String.format(this.topic, copyOf);
            h1.c_2.g(format, "format(format, *args)");
            // retain(false) keeps the broker from storing the decision for later subscribers. The
            // QoS comes from the caller.
            Mqtt3PublishBuilderBase.Complete qos = (Mqtt3PublishBuilder.Send.Complete) ((Mqtt3PublishBuilder.Send.Complete) ((Mqtt3PublishBuilder.Send.Complete) publishWith.topic(format)).retain(false)).qos(mqttQos);
            String json = new Gson().toJson(mqttMessage);
            h1.c_2.g(json, "Gson().toJson(message)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            h1.c_2.g(bytes, "this as java.lang.String).getBytes(charset)");
            ((Mqtt3PublishBuilder.Send.Complete) qos.payload(bytes)).send();
        } catch (Exception e) {
            e.printStackTrace();
            // The error is also recorded in Crashlytics, and the method then returns normally.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return co.q_2.a;
    }
}
