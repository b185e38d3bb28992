package app.messages;

/** protobuf-lite's ProtobufArrayList under the name R8 left: B is the shared empty list. */
public final class s3_2 {
    public static final EmptyList<Object> B = EmptyList.EMPTY;

    private s3_2() {
    }
}
