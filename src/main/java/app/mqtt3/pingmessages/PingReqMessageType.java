/*
 * Maps any Mqtt3PingReq to the constant PINGREQ message type.
 */
package app.mqtt3.pingmessages;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.ping.Mqtt3PingReq;

public final class PingReqMessageType {

    @NotNull
    public static Mqtt3MessageType messageType(Mqtt3PingReq mqtt3PingReq) {
        // The argument is never read, so the same constant comes back for every input, null
        // included.
        return Mqtt3MessageType.PINGREQ;
    }
}
