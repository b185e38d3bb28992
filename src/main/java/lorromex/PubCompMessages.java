package lorromex;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.publish.pubcomp.Mqtt3PubComp;

/**
 * This class keeps some utility methods for the PUBCOMP packet message.
 */
public final class PubCompMessages {

    @NotNull
    public static Mqtt3MessageType pubCompType(@SuppressWarnings("unused") @NotNull Mqtt3PubComp pubComp) {
        return Mqtt3MessageType.PUBCOMP;
    }
}
