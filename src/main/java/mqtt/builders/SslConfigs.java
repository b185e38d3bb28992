/*
 * Supplies a new standalone SSL config builder on each call, starting from the library's default
 * settings.
 */
package mqtt.builders;

import com.hivemq.client.internal.mqtt.MqttClientSslConfigImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientSslConfigBuilder;

public final class SslConfigs {
    @NotNull
    public static MqttClientSslConfigBuilder sslConfigBuilder() {
        return new MqttClientSslConfigImplBuilder.Default();
    }


}
