/*
 * Maps a PUBACK message to its MQTT 5 type; the argument is never read, so any value, null
 * included, yields PUBACK.
 */
package mqtt5.message;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAck;

@SuppressWarnings("unused")
public final class Mqtt5Messages {

    @NotNull
    public static Mqtt5MessageType getMessageType(final Mqtt5PubAck message) {
        return Mqtt5MessageType.PUBACK;
    }

}
