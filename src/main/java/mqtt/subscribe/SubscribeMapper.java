/*
 * A Function that applies its input to a shared MqttSubscribeBuilder, choosing the builder call by
 * a kind value fixed at construction.
 */
package mqtt.subscribe;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscribeBuilder;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription;

import java.util.function.Function;

public final class SubscribeMapper implements Function {
    public final int kind;
    public final MqttSubscribeBuilder builder;

    public SubscribeMapper(MqttSubscribeBuilder mqttSubscribeBuilder, int kind) {
        this.kind = kind;
        this.builder = mqttSubscribeBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 adds a Mqtt5Subscription, kind 1 sets user properties, and every other value sets
        // the topic filter. An input of the wrong type for the chosen kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return this.builder.addSubscription((Mqtt5Subscription) obj);
            case 1:
                return this.builder.userProperties((MqttUserPropertiesImpl) obj);
            default:
                return this.builder.topicFilter((MqttTopicFilterImpl) obj);
        }
    }
}
