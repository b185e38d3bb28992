/*
 * Adapts one of three static MqttChannelInitializer callbacks to a Consumer, chosen by type: 0
 * calls c, 1 calls d, and any other value, negative ones included, calls b. Each call passes the
 * stored initializer and the argument cast to Channel.
 */
package app.mqtt.callbacks;

import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer;
import com.hivemq.client.internal.shaded.io.netty.channel.Channel;

import java.util.function.Consumer;

public final class ChannelInitCallback implements Consumer {
    // Selects which initializer callback runs.
    public final int type;
    public final MqttChannelInitializer initializer;

    public ChannelInitCallback(final MqttChannelInitializer initializer, final int type) {
        this.type = type;
        this.initializer = initializer;
    }

    @Override
    public final void accept(final Object o) {
        final int type = this.type;
        switch (type) {
            case 0: {
                MqttChannelInitializer.c(this.initializer, (Channel) o);
                break;
            }
            case 1: {
                MqttChannelInitializer.d(this.initializer, (Channel) o);
                break;
            }
            default: {
                MqttChannelInitializer.b(this.initializer, (Channel) o);
            }
        }
    }
}
