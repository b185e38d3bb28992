/*
 * Builds a per-device MQTT topic for vehicle offers and attaches this parser to the client's
 * incoming publish stream. The constructor reads the device id from the "prefs" preferences. When
 * that read gives an empty string, it calls DeviceIds.storeNewId with a random UUID instead.
 * offerTopic is fixed once in the constructor. initialize then registers a callback for incoming
 * publishes.
 */
package app.booking;

import androidx.appcompat.widget.l_2;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.socket.PublishParser;

import app.ride.messages.VehicleOffer;

import app.ui.PreferencesProvider;


import java.util.UUID;
import java.util.concurrent.Semaphore;
import util.DeviceIds;

public final class BookingOfferSubscriber extends PublishParser<VehicleOffer> {

    public final String offerTopic;

    public BookingOfferSubscriber(
            Mqtt3Client offerClient
    ) {
        super(offerClient);
        new Semaphore(1);
        // The topic is "v1/booking/" + device id + "/down/offer", so a device id of abc yields
        // v1/booking/abc/down/offer.
        StringBuilder builder = new StringBuilder().append("v1/booking/");
        String deviceId = new l_2(PreferencesProvider.getPreferences(
                "prefs",
                0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).s("device_id");
        // Use the stored device id, or a newly generated one when none is stored
        offerTopic = builder.append(deviceId.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()",
                        new l_2(PreferencesProvider.getPreferences(
                                "prefs",
                                0,
                                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")),
                        "device_id", "newId.toString()")
                : deviceId).append("/down/offer").toString();
    }

    @Override
    public final void initialize() {
        // With the SUBSCRIBED filter, only publishes that match one of the client's subscriptions
        // reach the callback. This class never subscribes to offerTopic itself.
        getAsyncClient().publishes(
                MqttGlobalPublishFilter.SUBSCRIBED,
                new com.hivemq.client.internal.mqtt.e_2(
                        this,10
                )
        );
    }
}
