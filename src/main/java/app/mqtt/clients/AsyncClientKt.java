/*
 * get returns the Mqtt5AsyncClient it is given unchanged, so callers receive the very instance
 * they passed in.
 */
package app.mqtt.clients;

import com.hivemq.client.annotations.CheckReturnValue;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;

public final class AsyncClientKt {
    @CheckReturnValue
    @NotNull
    public static final Mqtt5AsyncClient get(Mqtt5AsyncClient mqtt5AsyncClient) {
        return mqtt5AsyncClient;
    }
}
