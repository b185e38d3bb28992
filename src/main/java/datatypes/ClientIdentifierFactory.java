package datatypes;

import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttClientIdentifier;

/**
 * Factory to create {@link MqttClientIdentifier MqttClientIdentifiers}.
 */
public final class ClientIdentifierFactory {

    /**
     * Creates an {@link MqttClientIdentifier} from the specified String.
     *
     * @param clientIdentifier Client Identifier string
     * @return created {@link MqttClientIdentifier}
     */
    @NotNull
    public static MqttClientIdentifier newClientIdentifier(@NotNull final String clientIdentifier) {
        // The internal implementation is hidden behind the public MqttClientIdentifier type, so
        // callers never depend on internal classes.
        return MqttClientIdentifierImpl.of(clientIdentifier);
    }
}
