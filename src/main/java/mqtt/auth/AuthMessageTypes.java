/*
 * Reports the MQTT 5 message type for an AUTH packet.
 */
package mqtt.auth;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5Auth;

public final class AuthMessageTypes {

    @NotNull
    public static Mqtt5MessageType typeOf(Mqtt5Auth auth) {
        // The argument is never inspected, so every call, including one with null, yields
        // Mqtt5MessageType.AUTH.
        return Mqtt5MessageType.AUTH;
    }
}
