/*
 * Creates a fresh MQTT 5 simple-auth builder by instantiating the HiveMQ client's default
 * implementation on every call.
 */
package mqtt.auth;

import com.hivemq.client.internal.mqtt.message.auth.MqttSimpleAuthBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5SimpleAuthBuilder;

public final class SimpleAuthBuilders {

    public static @NotNull Mqtt5SimpleAuthBuilder create() {
        return new MqttSimpleAuthBuilder.Default();
    }
}
