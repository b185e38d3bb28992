/*
 * Static helpers that each forward one setting to an MQTT 5 reconnector and return the library's
 * result. The settings are the delay, whether to reconnect, a future to wait on, resubscribe and
 * republish after session expiry, and the transport config.
 */
package mqtt.lifecycle;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.Nullable;
import com.hivemq.client.mqtt.MqttClientTransportConfig;
import com.hivemq.client.mqtt.lifecycle.MqttClientReconnector;
import com.hivemq.client.mqtt.mqtt5.lifecycle.Mqtt5ClientReconnector;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public final class ReconnectorOptions {
  @NotNull
  public static MqttClientReconnector withDelay(Mqtt5ClientReconnector mqtt5ClientReconnector, long delay, @NotNull TimeUnit timeUnit) {
    return mqtt5ClientReconnector.delay(delay, timeUnit);
  }

  @NotNull
  public static MqttClientReconnector withReconnect(Mqtt5ClientReconnector mqtt5ClientReconnector, boolean z) {
    return mqtt5ClientReconnector.reconnect(z);
  }

  @NotNull
  public static MqttClientReconnector withReconnectWhen(Mqtt5ClientReconnector mqtt5ClientReconnector, @NotNull CompletableFuture completableFuture, @Nullable BiConsumer biConsumer) {
    return mqtt5ClientReconnector.reconnectWhen(completableFuture, biConsumer);
  }

  @NotNull
  public static MqttClientReconnector withRepublishIfSessionExpired(Mqtt5ClientReconnector mqtt5ClientReconnector, boolean z) {
    return mqtt5ClientReconnector.republishIfSessionExpired(z);
  }

  @NotNull
  public static MqttClientReconnector withResubscribeIfSessionExpired(Mqtt5ClientReconnector mqtt5ClientReconnector, boolean z) {
    return mqtt5ClientReconnector.resubscribeIfSessionExpired(z);
  }

  @NotNull
  public static MqttClientReconnector withTransportConfig(Mqtt5ClientReconnector mqtt5ClientReconnector, @NotNull MqttClientTransportConfig mqttClientTransportConfig) {
    return mqtt5ClientReconnector.transportConfig(mqttClientTransportConfig);
  }
}
