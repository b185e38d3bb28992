/*
 * Converts a finished MQTT 5 publish builder into a will publish builder by delegating to its
 * asWill method.
 */
package mqtt5;

import com.hivemq.client.annotations.CheckReturnValue;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishBuilder;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5WillPublishBuilder;

public final class PublishWills {

    /**
     * The result must be used, because the conversion returns a builder and does not change
     * anything in place.
     */
    @CheckReturnValue
    public static Mqtt5WillPublishBuilder asWill(Mqtt5PublishBuilder.Complete publishBuilder) {
        return publishBuilder.asWill();
    }
}
