package app.messages;

/** protobuf-lite's Internal.ProtobufList under the name R8 left. */
public interface j2_2<E> extends ProtoList<E> {
}
