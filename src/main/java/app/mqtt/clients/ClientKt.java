/*
 * getConfig forwards to the client's own getConfig. newBuilder returns a new MqttRxClientBuilder
 * typed as the Mqtt5ClientBuilder interface, so each call starts a separate builder.
 */
package app.mqtt.clients;

import com.hivemq.client.internal.mqtt.MqttRxClientBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientBuilder;

public final class ClientKt {
    @NotNull
    public static final MqttClientConfig getConfig(Mqtt5Client mqtt5Client) {
        return mqtt5Client.getConfig();
    }

    @NotNull
    public static final Mqtt5ClientBuilder newBuilder() {
        return new MqttRxClientBuilder();
    }
}
