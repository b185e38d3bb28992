/*
 * Maps any Mqtt5PubRel to the constant PUBREL message type.
 */
package app.mqtt5.pubrelmessages;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRel;

public final class PubRelMessageType {

    @NotNull
    public static Mqtt5MessageType messageType(Mqtt5PubRel mqtt5PubRel) {
        // The argument is never read, so the same constant comes back for every input, null
        // included.
        return Mqtt5MessageType.PUBREL;
    }
}
