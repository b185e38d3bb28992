/*
 * Identity helper returning the Rx client unchanged; CheckReturnValue lets tools flag callers that
 * discard the result.
 */
package mqtt.extensions;

import com.hivemq.client.annotations.CheckReturnValue;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient;

public final class Mqtt3RxClientKt {
    @CheckReturnValue
    @NotNull
    public static final Mqtt3RxClient checked(Mqtt3RxClient $this$checked) {
        return $this$checked;
    }
}
