/*
 * Maps a publish-complete message to its enum type; the result is PUBCOMP whatever is passed, null
 * included.
 */
package app.mqtt5;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubComp;

public final class Mqtt5MessageTypes {

    @NotNull
    public static Mqtt5MessageType getMessageType(Mqtt5PubComp m) {
        return Mqtt5MessageType.PUBCOMP;
    }

}
