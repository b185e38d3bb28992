/*
 * Listens for new chat messages addressed to this device. The constructor builds
 * v1/booking/<id>/down/+/chat/new from the id stored in the "prefs" preferences, storing a fresh
 * UUID-based id when the stored value is empty. initialize registers an e_2 handler for publishes
 * that match this client's subscriptions.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.ChatStorage;
import app.ride.messages.ReceivedChatMessage;
import app.socket.PublishParser;
import app.ui.PreferencesProvider;

import java.util.UUID;

import util.DeviceIds;

public final class NewChatSubscriber extends PublishParser<ReceivedChatMessage> {
    public final String topic;

    public final ChatStorage chatStorage;

    public NewChatSubscriber(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);

        StringBuilder sb = new StringBuilder();
        sb.append("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String str = prefsStore.s("device_id");
        // A missing id is replaced by a random UUID that DeviceIds.storeNewId persists and
        // returns.
        if (str.length() == 0) {
            UUID randomUUID = UUID.randomUUID();
            prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
            str = DeviceIds.storeNewId(randomUUID, "newId.toString()", prefsStore, "device_id", "newId.toString()");
        }
        sb.append(str);
        // With id "abc", v1/booking/abc/down/7/chat/new matches, because '+' covers exactly one
        // level.
        sb.append("/down/+/chat/new");
        topic = sb.toString();

        chatStorage = new ChatStorage();
    }

    @Override
    public void initialize() {
        getAsyncClient().publishes(MqttGlobalPublishFilter.SUBSCRIBED, new com.hivemq.client.internal.mqtt.e_2(this, 8));
    }
}
