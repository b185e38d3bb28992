/*
 * Builds the per-device MQTT topic for chat acknowledgements and hooks a handler onto incoming
 * publishes. The constructor reads the device id from the "prefs" preferences and creates one when
 * none is stored, so the topic becomes v1/booking/<id>/down/+/chat/ack; initialize then attaches
 * the e_2 handler.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.ChatStorage;
import app.ride.messages.ChatMessageAckResponse;
import app.socket.PublishParser;
import app.ui.PreferencesProvider;

import java.util.UUID;

import util.DeviceIds;

public final class AckSubscriber extends PublishParser<ChatMessageAckResponse> {
    public final String subscribe;

    public final ChatStorage publisher;

    public AckSubscriber(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);

        StringBuilder sb = new StringBuilder();
        sb.append("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String str = prefsStore.s("device_id");
        // An empty string means no id exists yet: a random UUID goes to DeviceIds.storeNewId, and
        // that call's result becomes the id.
        if (str.length() == 0) {
            UUID randomUUID = UUID.randomUUID();
            prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
            str = DeviceIds.storeNewId(randomUUID, "newId.toString()", prefsStore, "device_id", "newId.toString()");
        }
        sb.append(str);
        // The '+' wildcard matches one topic level, so for id "abc" this matches
        // v1/booking/abc/down/42/chat/ack.
        sb.append("/down/+/chat/ack");
        subscribe = sb.toString();

        publisher = new ChatStorage();
    }

    @Override
    public void initialize() {
        // SUBSCRIBED passes only publishes that match this client's subscriptions.
        getAsyncClient().publishes(MqttGlobalPublishFilter.SUBSCRIBED, new com.hivemq.client.internal.mqtt.e_2(this, 7));
    }
}
