/*
 * No-argument function that yields a ChatNewPublisher by having SocketProvider run
 * SecondaryPublisherFactory with its client; PublisherHolder uses it as the initialiser of
 * secondaryPublisher.
 */
package app.booking5;

import app.socket.SocketProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryPublisherSupplier extends Lambda<ChatNewPublisher> implements Function0<ChatNewPublisher> {
    public static final SecondaryPublisherSupplier INSTANCE = new SecondaryPublisherSupplier();

    public SecondaryPublisherSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ChatNewPublisher invoke() {
        // The value withClient returns is cast, so it has to be the ChatNewPublisher the factory
        // built.
        return (ChatNewPublisher) SocketProvider.INSTANCE.withClient(SecondaryPublisherFactory.INSTANCE);
    }
}
