/*
 * A static helper that returns UNSUBACK for any unsubscribe acknowledgement passed in, without
 * reading the argument.
 */
package app.mqtt;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAck;

public final class MessageTypes {
    @NotNull
    public static Mqtt5MessageType getMessageType(Mqtt5UnsubAck ack) {
        return Mqtt5MessageType.UNSUBACK;
    }
}
