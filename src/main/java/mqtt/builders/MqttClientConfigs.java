/*
 * Static accessors that take an MqttClientConfig and read the server address, host or port, or the
 * SSL and WebSocket settings held in its transport config.
 */
package mqtt.builders;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientConfig;

import java.net.InetSocketAddress;
import java.util.Optional;

public final class MqttClientConfigs {
    @NotNull
    public static InetSocketAddress getTransportServerAddress(
            MqttClientConfig _this) {
        return _this.getTransportConfig().getServerAddress();
    }

    @NotNull
    public static String getServerHost(
            MqttClientConfig _this) {
        // getHostString returns the host name or address literal as given and does not do a
        // reverse DNS lookup.
        return _this.getServerAddress().getHostString();
    }

    public static int getServerPort(
            MqttClientConfig _this) {
        return _this.getServerAddress().getPort();
    }

    /**
     * The Optional is empty when the transport config has no SSL set.
     */
    @NotNull
    public static Optional getTransportSslConfig(
            MqttClientConfig _this) {
        return _this.getTransportConfig().getSslConfig();
    }

    /**
     * The Optional is empty when the transport has no WebSocket config.
     */
    @NotNull
    public static Optional getTransportWebSocketConfig(
            MqttClientConfig _this) {
        return _this.getTransportConfig().getWebSocketConfig();
    }


}
