package app.messages;

/** protobuf-lite's Protobuf schema registry (package-private in the runtime) under the name used. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class<?> messageClass) {
        return new Schema(messageClass);
    }
}
