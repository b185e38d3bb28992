/*
 * Static helpers for MQTT 3 subscribe messages from the HiveMQ client: one reports the message
 * type and one starts a new subscribe builder.
 */
package app.mqtt.subscribe;

import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscribeViewBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscribeBuilder;

public final class Mqtt3Subscribes {

    /**
     * Always returns SUBSCRIBE; the argument is never read, so null is accepted.
     */
    @NotNull
    public static Mqtt3MessageType typeOf(Mqtt3Subscribe mqtt3Subscribe) {
        return Mqtt3MessageType.SUBSCRIBE;
    }

    /**
     * Returns a new builder on each call, so builders are never shared.
     */
    public static Mqtt3SubscribeBuilder.Start startBuilder() {
        return new Mqtt3SubscribeViewBuilder.Default();
    }
}
