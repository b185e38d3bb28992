package app.messages;

import java.io.IOException;

/**
 * protobuf-lite's Schema (package-private in the runtime) for one message class: merging encoded
 * bytes into a mutable message and making it immutable hand on to the runtime's schema.
 */
public final class Schema {
    public final Class<?> messageClass;

    Schema(Class<?> messageClass) {
        this.messageClass = messageClass;
    }

    public void mergeFrom(Object message, byte[] data, int position, int limit, MutableConfig config) throws IOException {
        com.google.protobuf.AppSchemas.mergeFrom(message, data, position, limit, config.registry.registry);
    }

    public void makeImmutable(Object message) {
        com.google.protobuf.AppSchemas.makeImmutable(message);
    }
}
