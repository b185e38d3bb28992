package datatypes;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

/**
 * Factory to create {@link MqttUtf8String MqttUtf8Strings}.
 */
public final class Utf8StringFactory {

    /**
     * Creates an {@link MqttUtf8String} from the specified String.
     *
     * @param string string chars for the new {@link MqttUtf8String}
     * @return created {@link MqttUtf8String}
     */
    @NotNull
    public static MqttUtf8String newUtf8String(@NotNull final String string) {
        // The Java string is passed unchanged to MqttUtf8StringImpl.of; this class adds no checks
        // of its own.
        return MqttUtf8StringImpl.of(string);
    }
}
