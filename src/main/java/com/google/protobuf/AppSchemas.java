package com.google.protobuf;

import java.io.IOException;

/**
 * Not part of protobuf-lite: hands the app's app.messages.Schema on to the runtime's schemas, which
 * the runtime keeps package-private (hence this class in the runtime's package).
 */
public final class AppSchemas {
    private AppSchemas() {
    }

    public static void mergeFrom(Object message, byte[] data, int position, int limit, ExtensionRegistryLite registry)
            throws IOException {
        Protobuf.getInstance().schemaFor(message).mergeFrom(message, data, position, limit, new ArrayDecoders.Registers(registry));
    }

    public static void makeImmutable(Object message) {
        Protobuf.getInstance().schemaFor(message).makeImmutable(message);
    }
}
