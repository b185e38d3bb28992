/*
 * get hands back the same Mqtt5BlockingClient it receives; there is no conversion or copy.
 */
package app.mqtt.clients;

import com.hivemq.client.annotations.CheckReturnValue;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;

public final class BlockingClientKt {
    @CheckReturnValue
    @NotNull
    public static final Mqtt5BlockingClient get(Mqtt5BlockingClient mqtt5BlockingClient) {
        return mqtt5BlockingClient;
    }
}
