/*
 * Creates MQTT 5 will publish builders directly, without first building an ordinary publish.
 */
package mqtt5;

import com.hivemq.client.internal.mqtt.message.publish.MqttPublishBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5WillPublishBuilder;

public final class WillPublishes {

    @NotNull
    public static Mqtt5WillPublishBuilder builder() {
        // Each call returns a new WillDefault instance, typed as the public builder interface.
        return new MqttPublishBuilder.WillDefault();
    }
}
