/*
 * Subscribes to driver position updates for this device on v1/booking/<id>/down/+/track. The id
 * comes from the "prefs" preferences, or from a newly stored random UUID when the stored value is
 * empty. initialize hooks a ConsumerDispatcher onto the async client for publishes matching this
 * client's subscriptions.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.BookingActions;
import app.dispatch.ConsumerDispatcher;
import app.ride.messages.DriverPosition;
import app.socket.PublishParser;
import app.ui.PreferencesProvider;

import java.util.UUID;

import util.DeviceIds;

public final class TrackSubscriber extends PublishParser<DriverPosition> {
    public final String topic;

    public final BookingActions actions;

    public TrackSubscriber(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);

        StringBuilder sb = new StringBuilder();
        sb.append("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String str = prefsStore.s("device_id");
        // Only an empty id causes a new UUID to be generated and persisted through
        // DeviceIds.storeNewId.
        if (str.length() == 0) {
            UUID randomUUID = UUID.randomUUID();
            prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
            str = DeviceIds.storeNewId(randomUUID, "newId.toString()", prefsStore, "device_id", "newId.toString()");
        }
        sb.append(str);
        // The '+' accepts any single level, so v1/booking/abc/down/99/track matches when the id is
        // "abc".
        sb.append("/down/+/track");
        topic = sb.toString();

        actions = new BookingActions();
    }

    @Override
    public void initialize() {
        getAsyncClient().publishes(MqttGlobalPublishFilter.SUBSCRIBED, new ConsumerDispatcher(this, 7));
    }
}
