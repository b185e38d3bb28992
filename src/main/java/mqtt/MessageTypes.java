/*
 * Maps a connection acknowledgement to its MQTT 5 message type; the argument is unused and CONNACK
 * is always returned.
 */
package mqtt;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck;

public final class MessageTypes
{
    @NotNull
	public static Mqtt5MessageType toMessageType(Mqtt5ConnAck ignoredMessage) { return Mqtt5MessageType.CONNACK; }
}
