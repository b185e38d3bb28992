package datatypes;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttTopic;
import com.hivemq.client.mqtt.datatypes.MqttTopicBuilder;

/**
 * Factory to create {@link MqttTopic MqttTopics} and {@link MqttTopicBuilder MqttTopicBuilders}.
 */
public final class TopicFactory {

    /**
     * Creates a new {@link MqttTopicBuilder} which allows to create {@link MqttTopic}.
     *
     * @return created {@link MqttTopicBuilder}
     */
    @NotNull
    public static MqttTopicBuilder newTopicBuilder() {
        // A new default builder per call, so no state carries over between topics built by
        // different callers.
        return new MqttTopicImplBuilder.Default();
    }

    /**
     * Creates an {@link MqttTopic} from the specified String.
     *
     * @param topic topic String, e.g. "sensors/temperature"
     * @return created {@link MqttTopic}
     */
    @NotNull
    public static MqttTopic newTopic(@NotNull final String topic) {
        // The string is passed unchanged to MqttTopicImpl.of; this class performs no checks
        // itself.
        return MqttTopicImpl.of(topic);
    }
}
