/*
 * Helpers for HiveMQ MQTT 3 clients: newBuilder creates a builder from the library's internal
 * Mqtt3RxClientViewBuilder, and config reads a client's configuration.
 */
package mqtt.extensions;

import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3RxClientViewBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder;

public final class Mqtt3ClientKt {
    @NotNull
    public static final Mqtt3ClientBuilder newBuilder() {
        return new Mqtt3RxClientViewBuilder();
    }

    @NotNull
    public static final MqttClientConfig config(Mqtt3Client $this$config) {
        // Plain delegation to getConfig; a null client throws NullPointerException.
        return $this$config.getConfig();
    }
}
