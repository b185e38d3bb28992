/*
 * Returns a new MqttClientInterceptorsBuilder.Default on every call, typed as the public
 * Mqtt5ClientInterceptorsBuilder interface.
 */
package app.mqtt.interceptors;

import com.hivemq.client.internal.mqtt.advanced.interceptor.MqttClientInterceptorsBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.advanced.interceptor.Mqtt5ClientInterceptorsBuilder;

public final class InterceptorsBuilderFactory {
    @NotNull
    public static Mqtt5ClientInterceptorsBuilder createInterceptorsBuilder() {
        return new MqttClientInterceptorsBuilder.Default();
    }
}
