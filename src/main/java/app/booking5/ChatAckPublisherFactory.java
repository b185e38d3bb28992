/*
 * Function object that builds a new ChatAckPublisher around the Mqtt3Client it is given;
 * ChatAckSupplier passes its INSTANCE to SocketProvider.withClient.
 */
package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatAckPublisherFactory extends Lambda<ChatAckPublisher> implements Function1<Mqtt3Client, ChatAckPublisher> {
    public static final ChatAckPublisherFactory INSTANCE = new ChatAckPublisherFactory();

    public ChatAckPublisherFactory() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ChatAckPublisher invoke(Mqtt3Client mqtt3Client) {
        return new ChatAckPublisher(mqtt3Client);
    }
}
