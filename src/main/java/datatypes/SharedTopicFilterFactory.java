package datatypes;

import com.hivemq.client.internal.mqtt.datatypes.MqttSharedTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.datatypes.MqttSharedTopicFilter;
import com.hivemq.client.mqtt.datatypes.MqttSharedTopicFilterBuilder;

/**
 * Factory to create {@link MqttSharedTopicFilter MqttSharedTopicFilters} and
 * {@link MqttSharedTopicFilterBuilder MqttSharedTopicFilterBuilders}.
 */
public final class SharedTopicFilterFactory {

    /**
     * Creates a new {@link MqttSharedTopicFilterBuilder MqttSharedTopicFilterBuilder} with the specified share name.
     *
     * @param shareName Share Name which is used, e.g. "work"
     * @return created {@link MqttSharedTopicFilterBuilder}
     */
    @NotNull
    public static MqttSharedTopicFilterBuilder newSharedTopicFilterBuilder(@NotNull final String shareName) {
        // Each call returns a new builder seeded with the share name, so builders are never shared
        // between callers.
        return new MqttTopicFilterImplBuilder.SharedDefault(shareName);
    }

    /**
     * Creates an {@link MqttSharedTopicFilter MqttSharedTopicFilter} from the specified share name and topic filter.
     *
     * @param shareName Share Name which is used, e.g. "work"
     * @param filter    topic filter, e.g. "sensors/temperature" or "sensors/+/measurements"
     * @return created {@link MqttSharedTopicFilter}
     */
    @NotNull
    public static MqttSharedTopicFilter newSharedTopicFilter(@NotNull final String shareName, @NotNull final String filter) {
        // Share name and filter are passed unchanged to the internal factory; this class adds no
        // checks of its own, so any rejection of the values happens there.
        return MqttSharedTopicFilterImpl.of(shareName, filter);
    }
}
