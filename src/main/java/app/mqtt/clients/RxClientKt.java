/*
 * get returns its Mqtt5RxClient argument as is, so the result is always the caller's own instance.
 */
package app.mqtt.clients;

import com.hivemq.client.annotations.CheckReturnValue;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.Mqtt5RxClient;

public final class RxClientKt {
    @CheckReturnValue
    @NotNull
    public static final Mqtt5RxClient get(Mqtt5RxClient mqtt5RxClient) {
        return mqtt5RxClient;
    }
}
