package messages;

import com.hivemq.client.internal.mqtt.message.connect.MqttConnectBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5Connect;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectBuilder;

/**
 * Factory for MQTT 5 CONNECT message types and builders.
 */
public final class Mqtt5MessageFactory {

    /**
     * Returns the {@link Mqtt5MessageType} of a {@link Mqtt5Connect CONNECT message}.
     *
     * @return the {@link Mqtt5MessageType}
     */
    @NotNull
    public static Mqtt5MessageType messageTypeOf(final Mqtt5Connect message) {
        // The argument is never read, so every call returns CONNECT, even for null.
        return Mqtt5MessageType.CONNECT;
    }

    /**
     * Creates a new {@link Mqtt5ConnectBuilder} which is used to create a MQTT
     * {@link Mqtt5Connect CONNECT} message.
     *
     * @return created {@link Mqtt5ConnectBuilder}
     */
    @NotNull
    public static Mqtt5ConnectBuilder newConnectBuilder() {
        // A fresh default builder per call; no fields are preset here, so every CONNECT value
        // comes from the caller.
        return new MqttConnectBuilder.Default();
    }
}
