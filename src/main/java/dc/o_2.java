package dc;

import com.google.protobuf.ExtensionRegistryLite;

/** protobuf-lite's ExtensionRegistryLite as the cache messages' parseFrom takes it: registry is the library's. */
public final class o_2 {
    public final ExtensionRegistryLite registry;

    public o_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
