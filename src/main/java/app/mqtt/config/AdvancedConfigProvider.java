/*
 * Returns a new default HiveMQ advanced client-config builder on each call, typed as the public
 * MQTT 5 builder interface so callers need not name the internal class.
 */
package app.mqtt.config;

import com.hivemq.client.internal.mqtt.advanced.MqttClientAdvancedConfigBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.advanced.Mqtt5ClientAdvancedConfigBuilder;

public final class AdvancedConfigProvider {

    @NotNull
    public static Mqtt5ClientAdvancedConfigBuilder createAdvancedConfig() {
        return new MqttClientAdvancedConfigBuilder.Default();
    }

}
