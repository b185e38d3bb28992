/*
 * Static helpers for MQTT 5 publish messages in the HiveMQ client: a fixed message type lookup and
 * a factory for new publish builders.
 */
package mqtt5;

import com.hivemq.client.internal.mqtt.message.publish.MqttPublishBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishBuilder;

public final class Mqtt5Publishes {
    static {
        // Reads the default QoS, which initialises Mqtt5Publish.
        MqttQos qos = Mqtt5Publish.DEFAULT_QOS;
    }

    @NotNull
    public static Mqtt5MessageType typeOf(Mqtt5Publish msg) {
        return Mqtt5MessageType.PUBLISH;
    }

    @NotNull
    public static Mqtt5PublishBuilder builder() {
        // Each call creates a separate builder, so callers do not share builder state.
        return new MqttPublishBuilder.Default();
    }
}
