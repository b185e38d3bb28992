package mqtt3.message;

import com.hivemq.client.internal.mqtt.message.connect.mqtt3.Mqtt3ConnectViewBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3Connect;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectBuilder;

/**
 * Static access to various factories of MQTT 3 messages.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class Mqtt3Messages {

    //--------------- CONNECT ---------------

    /**
     * Returns a builder to create a CONNECT message with default values.
     *
     * @return the builder.
     */
    @NotNull
    public static Mqtt3ConnectBuilder newConnectBuilder() {
        // Each call returns a new builder, so callers never share builder state.
        return new Mqtt3ConnectViewBuilder.Default();
    }

    //--------------- other ---------------

    /**
     * Returns the type of an MQTT 3 message.
     *
     * @param message the message to get the type from.
     * @return the type of the message.
     */
    @NotNull
    public static Mqtt3MessageType getMessageType(final Mqtt3Connect message) {
        // The result depends only on the parameter type. The message is never read, so null also
        // yields CONNECT.
        return Mqtt3MessageType.CONNECT;
    }
}
