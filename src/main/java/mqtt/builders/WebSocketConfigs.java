/*
 * Supplies a new standalone WebSocket config builder on each call, starting from the library's
 * default settings.
 */
package mqtt.builders;

import com.hivemq.client.internal.mqtt.MqttWebSocketConfigImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttWebSocketConfigBuilder;

public final class WebSocketConfigs {
    @NotNull
    public static MqttWebSocketConfigBuilder webSocketConfigBuilder() {
        return new MqttWebSocketConfigImplBuilder.Default();
    }


}
