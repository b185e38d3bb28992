/*
 * Function object that wraps a given Mqtt3Client in a new ChatNewPublisher;
 * SecondaryPublisherSupplier passes its INSTANCE to SocketProvider.withClient.
 */
package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondaryPublisherFactory extends Lambda<ChatNewPublisher> implements Function1<Mqtt3Client, ChatNewPublisher> {
    public static final SecondaryPublisherFactory INSTANCE = new SecondaryPublisherFactory();

    public SecondaryPublisherFactory() {
        // Arity 1, as Function1 requires.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ChatNewPublisher invoke(Mqtt3Client mqtt3Client) {
        return new ChatNewPublisher(mqtt3Client);
    }
}
