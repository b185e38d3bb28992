/*
 * Returns the constant PUBREL message type for any argument, even null, since the message itself
 * is never read.
 */
package mqtt2;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.publish.pubrel.Mqtt3PubRel;

public final class MessageTypes {

    @NotNull
    public static Mqtt3MessageType getPubRelType(final Mqtt3PubRel pubRel) {
        return Mqtt3MessageType.PUBREL;
    }

}
