/*
 * Returns the SUBACK message type for any MQTT 3 subscribe acknowledgement; the argument is never
 * read, so null also yields SUBACK.
 */
package app.mqtt.messages;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;

public final class SubAckTypes {
    @NotNull
    public static Mqtt3MessageType subAckType(Mqtt3SubAck mqtt3SubAck) {
        return Mqtt3MessageType.SUBACK;
    }
}
