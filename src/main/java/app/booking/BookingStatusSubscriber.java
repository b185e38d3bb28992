/*
 * Builds a per-device MQTT topic for order status and attaches this parser to the client's
 * incoming publish stream, as the offer subscriber does. The constructor derives statusTopic from
 * the stored device id and creates an empty BookingActions cache. initialize routes each
 * subscribed publish through a ConsumerDispatcher built with this parser.
 */
package app.booking;


import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking.state.BookingActions;

import app.dispatch.ConsumerDispatcher;

import app.socket.PublishParser;

import app.ride.messages.OrderStatus;

import app.ui.PreferencesProvider;


import java.util.UUID;
import util.DeviceIds;
import android.support.v4.media.d_2;

public final class BookingStatusSubscriber extends PublishParser<OrderStatus> {

    public final String statusTopic;

    public final BookingActions statusCache;

    public BookingStatusSubscriber(
            Mqtt3Client statusClient
    ) {
        super(statusClient);
        // The prefix "v1/booking/" is placed in the builder first, so the result reads
        // "v1/booking/" + device id + "/down/status". For example, device id abc gives
        // v1/booking/abc/down/status.
        StringBuilder builder = d_2.a("v1/booking/");
        String deviceId = new l_2(PreferencesProvider.getPreferences(
                "prefs",
                0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // Use the stored device id, or a newly generated one when none is stored
        statusTopic = builder.append(deviceId.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()",
                        new l_2(PreferencesProvider.getPreferences(
                                "prefs",
                                0,
                                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")),
                        "device_id", "newId.toString()")
                : deviceId).append("/down/status").toString();
        // The cache is created per subscriber, after the topic is fixed, and is never reassigned.
        statusCache = new BookingActions();
    }

    @Override
    public final void initialize() {
        // Only publishes matching an existing subscription of the client reach the dispatcher.
        // Subscribing to statusTopic is not done here.
        getAsyncClient().publishes(
                MqttGlobalPublishFilter.SUBSCRIBED,
                new ConsumerDispatcher(
                        this,8
                )
        );
    }
}
