/*
 * Maps any Mqtt3PingResp to the constant PINGRESP message type.
 */
package app.mqtt3.pingmessages;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.ping.Mqtt3PingResp;

public final class PingRespMessageType {

    @NotNull
    public static Mqtt3MessageType messageType(Mqtt3PingResp mqtt3PingResp) {
        // The argument is never read, so the same constant comes back for every input, null
        // included.
        return Mqtt3MessageType.PINGRESP;
    }
}
