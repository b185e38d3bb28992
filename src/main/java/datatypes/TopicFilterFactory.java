package datatypes;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttTopicFilter;
import com.hivemq.client.mqtt.datatypes.MqttTopicFilterBuilder;

/**
 * Factory to create {@link MqttTopicFilter MqttTopicFilters} and {@link MqttTopicFilterBuilder MqttTopicFilterBuilders}.
 */
public final class TopicFilterFactory {

    /**
     * Creates a new {@link MqttTopicFilterBuilder MqttTopicFilterBuilder} which is used to create {@link MqttTopicFilter}.
     *
     * @return created {@link MqttTopicFilterBuilder}
     */
    @NotNull
    public static MqttTopicFilterBuilder newTopicFilterBuilder() {
        // A new default builder per call, so no state carries over between filters built by
        // different callers.
        return new MqttTopicFilterImplBuilder.Default();
    }

    /**
     * Creates an {@link MqttTopicFilter} from the specified String.
     *
     * @param filter topic filter, e.g. "sensors/temperature" or "sensors/+/measurements"
     * @return created {@link MqttTopicFilter}
     */
    @NotNull
    public static MqttTopicFilter newTopicFilter(@NotNull final String filter) {
        // The string is passed unchanged to MqttTopicFilterImpl.of. Unlike a topic, a filter may
        // hold wildcards such as "+".
        return MqttTopicFilterImpl.of(filter);
    }
}
