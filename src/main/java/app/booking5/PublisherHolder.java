/*
 * Holds two process-wide publishers; each is built by its supplier through SocketProvider the
 * first time its value is read.
 */
package app.booking5;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PublisherHolder {

    public static final PublisherHolder placeholder = null;

    public static final Lazy secondaryPublisher = LazyKt.lazy(SecondaryPublisherSupplier.INSTANCE);

    public static final Lazy chatAckPublisher = LazyKt.lazy(ChatAckSupplier.INSTANCE);

}
