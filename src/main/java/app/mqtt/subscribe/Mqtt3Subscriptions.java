/*
 * Hands out new MQTT 3 subscription builders from the HiveMQ client.
 */
package app.mqtt.subscribe;

import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscriptionViewBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscription;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscriptionBuilder;

public final class Mqtt3Subscriptions {

    // Reads the default QoS so that Mqtt3Subscription is initialised with this class.
    static {
        MqttQos qos = Mqtt3Subscription.DEFAULT_QOS;
    }

    /**
     * Each call returns a separate default builder; nothing is cached or shared between callers.
     */
    @NotNull
    public static Mqtt3SubscriptionBuilder newBuilder() {
        return new Mqtt3SubscriptionViewBuilder.Default();
    }
}
