package app.messages;

/** protobuf-lite's Internal.ProtobufList as the model messages name it. */
public interface ProtoList<E> extends messages.MessageList<E> {
    @Override
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
