/*
 * Static pass-throughs that read the client configuration and the reconnector from a HiveMQ MQTT 5
 * disconnected-lifecycle context.
 */
package mqtt.lifecycle;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.lifecycle.MqttClientReconnector;
import com.hivemq.client.mqtt.mqtt5.lifecycle.Mqtt5ClientDisconnectedContext;

public final class DisconnectedContextAccessor {
  @NotNull
  public static MqttClientConfig getClientConfig(Mqtt5ClientDisconnectedContext mqtt5ClientDisconnectedContext) {
    return mqtt5ClientDisconnectedContext.getClientConfig();
  }

  /**
   * Neither method checks its argument, so a null context fails with NullPointerException at the
   * call.
   */
  @NotNull
  public static MqttClientReconnector getReconnector(Mqtt5ClientDisconnectedContext mqtt5ClientDisconnectedContext) {
    return mqtt5ClientDisconnectedContext.getReconnector();
  }
}
