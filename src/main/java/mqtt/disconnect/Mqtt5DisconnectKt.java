/*
 * Helpers over the HiveMQ MQTT 5 Disconnect message: a fixed message type and a default builder.
 */
package mqtt.disconnect;

import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnectBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5Disconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectBuilder;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class Mqtt5DisconnectKt {
    private static final Mqtt5DisconnectReasonCode DEFAULT_REASON_CODE = Mqtt5Disconnect.DEFAULT_REASON_CODE;

    @NotNull
    public static final Mqtt5MessageType messageType(Mqtt5Disconnect $this$messageType) {
        // The receiver is never read, so every call, even with null, yields DISCONNECT.
        return Mqtt5MessageType.DISCONNECT;
    }

    @NotNull
    public static final Mqtt5DisconnectBuilder newBuilder() {
        // Returns a fresh builder on each call, so callers do not share builder state.
        return new MqttDisconnectBuilder.Default();
    }
}
