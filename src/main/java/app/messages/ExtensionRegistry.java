/*
 * Wraps a protobuf-lite ExtensionRegistryLite in one public field so parse code can pass it along
 * as is.
 */
package app.messages;

import com.google.protobuf.ExtensionRegistryLite;

/** protobuf-lite's ExtensionRegistryLite as the model collection's parseFrom takes it. */
public final class ExtensionRegistry {
    public final ExtensionRegistryLite registry;

    public ExtensionRegistry(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    /**
     * Builds a new wrapper on each call around the runtime's empty registry, for parses needing no
     * extensions.
     */
    public static ExtensionRegistry getEmptyRegistry() {
        return new ExtensionRegistry(ExtensionRegistryLite.getEmptyRegistry());
    }
}
