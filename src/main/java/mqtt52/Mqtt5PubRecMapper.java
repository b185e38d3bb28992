/*
 * Maps an MQTT 5 PUBREC message to its type, always returning PUBREC regardless of the argument,
 * even null.
 */
package mqtt52;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrec.Mqtt5PubRec;

public final class Mqtt5PubRecMapper {


    public static @NotNull Mqtt5MessageType toMessageType(final Mqtt5PubRec pubRec) {
        return Mqtt5MessageType.PUBREC;
    }
}
