/*
 * Subscribes to this device's error topic, v1/booking/<id>/down/errors, where the id is read from
 * the "prefs" preferences or created once when missing. initialize attaches an e_2 handler to the
 * async client for matching publishes. The BookingActions created here is what
 * ErrorSubscriberCoroutine dispatches errors to.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.BookingActions;
import app.ride.messages.MqttError;
import app.socket.PublishParser;
import app.ui.PreferencesProvider;

import java.util.UUID;

import util.DeviceIds;

public final class ErrorsSubscriber extends PublishParser<MqttError> {
    public final String topic;

    public final BookingActions actions;

    public ErrorsSubscriber(Mqtt3Client mqtt3Client) {
        super(mqtt3Client);

        StringBuilder sb = new StringBuilder();
        sb.append("v1/booking/");
        l_2 prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
        String str = prefsStore.s("device_id");
        // An empty lookup triggers creation: a random UUID is stored through DeviceIds.storeNewId,
        // and its result fills the topic.
        if (str.length() == 0) {
            UUID randomUUID = UUID.randomUUID();
            prefsStore = new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"));
            str = DeviceIds.storeNewId(randomUUID, "newId.toString()", prefsStore, "device_id", "newId.toString()");
        }
        sb.append(str);
        // No wildcard here: only the exact errors topic for this device matches.
        sb.append("/down/errors");
        topic = sb.toString();

        actions = new BookingActions();
    }

    @Override
    public void initialize() {
        getAsyncClient().publishes(MqttGlobalPublishFilter.SUBSCRIBED, new com.hivemq.client.internal.mqtt.e_2(this, 9));
    }
}
