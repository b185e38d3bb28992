package messages;

import com.hivemq.client.internal.mqtt.message.connect.MqttConnectRestrictionsBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectRestrictionsBuilder;

/**
 * Factory to create {@link Mqtt5ConnectRestrictionsBuilder Mqtt5ConnectRestrictionsBuilders}.
 */
public final class ConnectRestrictionsFactory {

    /**
     * Creates a new {@link Mqtt5ConnectRestrictionsBuilder Mqtt5ConnectRestrictionsBuilder}.
     *
     * @return created {@link Mqtt5ConnectRestrictionsBuilder}
     */
    @NotNull
    public static Mqtt5ConnectRestrictionsBuilder newConnectRestrictionsBuilder() {
        // Returns a new default restrictions builder per call; this class sets no values on it.
        return new MqttConnectRestrictionsBuilder.Default();
    }
}
