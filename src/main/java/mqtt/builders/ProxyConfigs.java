/*
 * Supplies a new proxy config builder, starting from library defaults, on each call.
 */
package mqtt.builders;

import com.hivemq.client.internal.mqtt.MqttProxyConfigImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttProxyConfig;
import com.hivemq.client.mqtt.MqttProxyConfigBuilder;
import com.hivemq.client.mqtt.MqttProxyProtocol;

public final class ProxyConfigs {
    @NotNull
    public static MqttProxyConfigBuilder proxyConfigBuilder() {
        return new MqttProxyConfigImplBuilder.Default();
    }

    static {
        // Reading this enum constant makes the MqttProxyConfig interface's constants initialize
        // when this class loads.
        MqttProxyProtocol mqttProxyProtocol = MqttProxyConfig.DEFAULT_PROXY_PROTOCOL;
    }


}
