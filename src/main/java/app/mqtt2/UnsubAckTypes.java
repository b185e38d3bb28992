/*
 * Reports the MQTT 3 message type of an unsubscribe acknowledgement; the result is always
 * UNSUBACK, whatever ack is passed, even null.
 */
package app.mqtt2;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.unsuback.Mqtt3UnsubAck;

public final class UnsubAckTypes {

    public static @NotNull Mqtt3MessageType typeOf(Mqtt3UnsubAck ack) {
        return Mqtt3MessageType.UNSUBACK;
    }
}
