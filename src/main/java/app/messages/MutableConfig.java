package app.messages;

/** protobuf-lite's ArrayDecoders.Registers (package-private in the runtime): the parse's extension registry. */
public final class MutableConfig {
    public final ExtensionRegistry registry;

    public MutableConfig(ExtensionRegistry registry) {
        this.registry = registry;
    }
}
