/*
 * Maps an MQTT 3 disconnect message to its message type; the result is always DISCONNECT, whatever
 * the argument, even null.
 */
package mqtt32;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.disconnect.Mqtt3Disconnect;

public final class Mqtt3DisconnectMapper {


    public static @NotNull Mqtt3MessageType toMessageType(final Mqtt3Disconnect disconnect) {
        return Mqtt3MessageType.DISCONNECT;
    }
}
