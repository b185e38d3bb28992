/*
 * Static helpers that forward to the SSL and WebSocket settings of an MqttClientBuilderBase,
 * taking the builder as the first argument. The with variants return the builder for chaining. The
 * Nested variants instead return a nested config builder, which in the HiveMQ API returns to the
 * client builder through its applySslConfig or applyWebSocketConfig method.
 */
package mqtt.builders;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.Nullable;
import com.hivemq.client.mqtt.MqttClientBuilderBase;
import com.hivemq.client.mqtt.MqttClientSslConfig;
import com.hivemq.client.mqtt.MqttClientSslConfigBuilder;
import com.hivemq.client.mqtt.MqttWebSocketConfig;
import com.hivemq.client.mqtt.MqttWebSocketConfigBuilder;

public final class BuilderCompat<B extends MqttClientBuilderBase<B>> {
    @Deprecated
    @NotNull
    public static MqttClientBuilderBase withSslConfig(
            MqttClientBuilderBase _this,
            @Nullable
            MqttClientSslConfig sslConfig) {
        // The sslConfig argument may be null, as its annotation allows; the builder method decides
        // what null means.
        return _this.sslConfig(sslConfig);
    }

    /**
     * The builder is returned as a raw type, so the parent handed back by applySslConfig is not
     * typed.
     */
    @Deprecated
    public static MqttClientSslConfigBuilder.Nested sslConfigNested(
            MqttClientBuilderBase _this) {
        return _this.sslConfig();
    }

    /**
     * Uses the library's default SSL settings instead of a caller-built MqttClientSslConfig.
     */
    @Deprecated
    @NotNull
    public static MqttClientBuilderBase withDefaultSsl(
            MqttClientBuilderBase _this) {
        return _this.sslWithDefaultConfig();
    }

    @Deprecated
    @NotNull
    public static MqttClientBuilderBase withWebSocketConfig(
            MqttClientBuilderBase _this,
            @Nullable
            MqttWebSocketConfig webSocketConfig) {
        return _this.webSocketConfig(webSocketConfig);
    }

    /**
     * Like sslConfigNested, this returns a raw nested builder rather than the client builder.
     */
    @Deprecated
    public static MqttWebSocketConfigBuilder.Nested webSocketConfigNested(
            MqttClientBuilderBase _this) {
        return _this.webSocketConfig();
    }

    /**
     * Uses the library's default WebSocket settings instead of a caller-built MqttWebSocketConfig.
     */
    @Deprecated
    @NotNull
    public static MqttClientBuilderBase withDefaultWebSocket(
            MqttClientBuilderBase _this) {
        return _this.webSocketWithDefaultConfig();
    }


}
