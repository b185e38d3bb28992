/*
 * Kotlin one-argument function object that returns a new DestinationPublisher wrapping the
 * supplied Mqtt3Client.
 */
package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriberFactory extends Lambda implements Function1
{
    /**
     * Reusable single instance; the class keeps no state between calls.
     */
    public static final SubscriberFactory instance = new SubscriberFactory();

    public SubscriberFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new DestinationPublisher((Mqtt3Client) o);
    }
}
