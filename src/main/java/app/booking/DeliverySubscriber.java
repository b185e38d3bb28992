/*
 * Subscribes to chat delivery notices on a topic scoped to this device. The constructor resolves
 * the device id from the "prefs" preferences, or stores a new UUID-based one when the lookup is
 * empty, and builds v1/booking/<id>/down/+/chat/delivery. initialize registers a
 * ConsumerDispatcher on the async client.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.ChatStorage;
import app.dispatch.ConsumerDispatcher;
import app.ride.messages.ChatMessageDelivered;
import app.socket.PublishParser;
import app.ui.PreferencesProvider;

import java.util.UUID;

import util.DeviceIds;

public final class DeliverySubscriber extends PublishParser<ChatMessageDelivered> {
    public final String topic;

    public final ChatStorage chatStorage;

    public DeliverySubscriber(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);

        StringBuilder sb = new StringBuilder();
        sb.append("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String str = prefsStore.s("device_id");
        // With no stored id, the new random UUID is saved through DeviceIds.storeNewId, whose
        // return value is then appended.
        if (str.length() == 0) {
            UUID randomUUID = UUID.randomUUID();
            prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
            str = DeviceIds.storeNewId(randomUUID, "newId.toString()", prefsStore, "device_id", "newId.toString()");
        }
        sb.append(str);
        // For id "abc" the filter is v1/booking/abc/down/+/chat/delivery; the '+' level can be any
        // single segment.
        sb.append("/down/+/chat/delivery");
        topic = sb.toString();

        chatStorage = new ChatStorage();
    }

    @Override
    public void initialize() {
        // Only publishes that match subscriptions this client holds reach the dispatcher.
        getAsyncClient().publishes(MqttGlobalPublishFilter.SUBSCRIBED, new ConsumerDispatcher(this, 6));
    }
}
