/*
 * A static pass-through that returns the client configuration held by a HiveMQ MQTT 5
 * connected-lifecycle context.
 */
package mqtt.lifecycle;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.mqtt5.lifecycle.Mqtt5ClientConnectedContext;

public final class ConnectedContextAccessor {
    @NotNull
    public static MqttClientConfig getClientConfig(Mqtt5ClientConnectedContext mqtt5ClientConnectedContext) {
        return mqtt5ClientConnectedContext.getClientConfig();
    }
}
