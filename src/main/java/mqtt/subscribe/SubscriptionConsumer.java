/*
 * A Consumer that adds each Mqtt5Subscription it receives to the builder it was constructed with.
 */
package mqtt.subscribe;

import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscribeBuilder;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription;

import java.util.function.Consumer;

public final class SubscriptionConsumer implements Consumer {
    public final int kind;
    public final MqttSubscribeBuilder builder;

    public SubscriptionConsumer(MqttSubscribeBuilder mqttSubscribeBuilder, int kind) {
        this.kind = kind;
        this.builder = mqttSubscribeBuilder;
    }

    @Override
    public final void accept(Object obj) {
        // Only a default branch exists, so every kind value adds the subscription. An input that
        // is not a Mqtt5Subscription throws ClassCastException.
        switch (this.kind) {
            default:
                this.builder.addSubscription((Mqtt5Subscription) obj);
                return;
        }
    }
}
