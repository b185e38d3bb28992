/*
 * Entry point for HiveMQ MQTT 3 simple authentication builders.
 */
package mqtt3;

import com.hivemq.client.internal.mqtt.message.auth.mqtt3.Mqtt3SimpleAuthViewBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuthBuilder;

public final class Mqtt3Auths {

    @NotNull
    public static Mqtt3SimpleAuthBuilder create() {
        // Each call returns a new builder, typed as the public Mqtt3SimpleAuthBuilder interface.
        return new Mqtt3SimpleAuthViewBuilder.Default();
    }
}
