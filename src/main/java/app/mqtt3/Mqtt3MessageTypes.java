/*
 * Maps a connection-acknowledgement message to its enum type; the result is CONNACK whatever is
 * passed, null included.
 */
package app.mqtt3;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;

public final class Mqtt3MessageTypes {

    @NotNull
    public static Mqtt3MessageType getMessageType(Mqtt3ConnAck m) {
        return Mqtt3MessageType.CONNACK;
    }

}
