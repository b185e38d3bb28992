/*
 * Adapts an enhanced-auth mechanism's re-authentication, whose future carries no value, into a
 * future that yields a Boolean once that step finishes.
 */
package dramevex;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientConfig;
import com.hivemq.client.mqtt.mqtt5.auth.Mqtt5EnhancedAuthMechanism;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5Auth;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthBuilder;

import java.util.concurrent.CompletableFuture;

public final class ReAuthUtils {

    /**
     * Runs the mechanism's re-authentication and maps its completion to {@code true}.
     */
    @NotNull
    public static CompletableFuture reAuth(
            Mqtt5EnhancedAuthMechanism receiver,
            @NotNull Mqtt5ClientConfig config,
            @NotNull Mqtt5Auth auth,
            @NotNull Mqtt5AuthBuilder authBuilder) {
        CompletableFuture<Void> reAuthFuture = receiver.onReAuth(config, authBuilder);
        // thenApply runs toTrue only on normal completion; if the future from onReAuth fails, the
        // returned future fails with the same cause and never yields TRUE.
        return reAuthFuture.thenApply(
                ReAuthUtils::toTrue);
    }

    /**
     * Method-reference target for thenApply: ignores the Void result, which is always null, and
     * returns Boolean.TRUE.
     */
    public static Boolean toTrue(Void v) {
        return Boolean.TRUE;
    }
}
