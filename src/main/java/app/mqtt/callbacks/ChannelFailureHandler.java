/*
 * Adapts MqttChannelInitializer's static method a to a BiConsumer. The switch has only a default
 * branch, so every type value forwards the first argument as a Channel and the second as a
 * Throwable, along with the stored initializer.
 */
package app.mqtt.callbacks;

import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer;
import com.hivemq.client.internal.shaded.io.netty.channel.Channel;

import java.util.function.BiConsumer;

public final class ChannelFailureHandler implements BiConsumer {
    // Selects which initializer callback runs.
    public final int type;
    public final MqttChannelInitializer initializer;

    public ChannelFailureHandler(final MqttChannelInitializer initializer, final int type) {
        this.type = type;
        this.initializer = initializer;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final int type = this.type;
        switch (type) {
            default:
                // An argument of the wrong type makes its cast throw ClassCastException before a
                // runs.
                MqttChannelInitializer.a(this.initializer, (Channel) o, (Throwable) o2);
        }
    }
}
