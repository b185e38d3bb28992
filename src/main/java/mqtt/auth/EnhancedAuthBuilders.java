/*
 * Wraps the two data overloads of the HiveMQ MQTT 5 auth builder, one taking a ByteBuffer and one
 * taking a byte array.
 */
package mqtt.auth;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.Nullable;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthBuilder;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5EnhancedAuthBuilder;

import java.nio.ByteBuffer;

public final class EnhancedAuthBuilders {

    /**
     * The builder's own result is returned, so calls can be chained on it; the ByteBuffer may be
     * null.
     */
    public static @NotNull Mqtt5EnhancedAuthBuilder withData(Mqtt5AuthBuilder builder, @Nullable ByteBuffer data) {
        return builder.data(data);
    }

    public static @NotNull Mqtt5EnhancedAuthBuilder withDataBytes(Mqtt5AuthBuilder builder, byte[] data) {
        return builder.data(data);
    }
}
