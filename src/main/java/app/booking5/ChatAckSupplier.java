/*
 * No-argument function that gets a ChatAckPublisher by having SocketProvider apply
 * ChatAckPublisherFactory to its client; PublisherHolder uses it to initialise chatAckPublisher
 * lazily.
 */
package app.booking5;

import app.socket.SocketProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatAckSupplier extends Lambda<ChatAckPublisher> implements Function0<ChatAckPublisher> {
    public static final ChatAckSupplier INSTANCE = new ChatAckSupplier();

    public ChatAckSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ChatAckPublisher invoke() {
        // withClient's result is cast, so it has to be the publisher the factory returned.
        return (ChatAckPublisher) SocketProvider.INSTANCE.withClient(ChatAckPublisherFactory.INSTANCE);
    }
}
