/*
 * Static helpers that read a client's state through its config, or start a new client builder from
 * which the MQTT version is then chosen.
 */
package mqtt.builders;

import com.hivemq.client.internal.mqtt.MqttRxClientBuilderBase;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.MqttClientBuilder;
import com.hivemq.client.mqtt.MqttClientState;

public final class MqttClients {
    @NotNull
    public static MqttClientState getClientState(
            MqttClient _this) {
        return _this.getConfig().getState();
    }

    @NotNull
    public static MqttClientBuilder newClientBuilder() {
        // A new builder is returned on each call.
        return new MqttRxClientBuilderBase.Choose();
    }


}
