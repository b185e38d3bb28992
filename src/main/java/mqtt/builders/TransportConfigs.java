/*
 * Supplies a new standalone transport config builder on each call, starting from the library's
 * default settings.
 */
package mqtt.builders;

import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientTransportConfigBuilder;

public final class TransportConfigs {
    @NotNull
    public static MqttClientTransportConfigBuilder transportConfigBuilder() {
        return new MqttClientTransportConfigImplBuilder.Default();
    }


}
