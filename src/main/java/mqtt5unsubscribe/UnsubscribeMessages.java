/*
 * Static helpers for MQTT 5 UNSUBSCRIBE messages. One returns the fixed message type whatever
 * instance it is given. The other starts a builder from the HiveMQ client's internal default
 * implementation.
 */
package mqtt5unsubscribe;

import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribeBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.Mqtt5Unsubscribe;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.Mqtt5UnsubscribeBuilder;

/**
 * This class keeps some utility methods for the UNSUBSCRIBE packet message.
 */
public final class UnsubscribeMessages {

    @NotNull
    public static Mqtt5MessageType unsubscribeType(@SuppressWarnings("unused") @NotNull Mqtt5Unsubscribe unsubscribe) {
        return Mqtt5MessageType.UNSUBSCRIBE;
    }

    /**
     * Each call creates a new builder, so no builder state is shared between calls.
     */
    public static Mqtt5UnsubscribeBuilder.Start newBuilder() {
        return new MqttUnsubscribeBuilder.Default();
    }

}
