package messages;

/** protobuf-lite's ProtobufArrayList (package-private in the runtime); EMPTY is the shared empty list. */
public final class MessageArrayList<E> extends AbstractMessageList<E> implements MessageList<E> {
    public static final MessageArrayList<Object> EMPTY = new MessageArrayList<>(0);

    static {
        EMPTY.makeImmutable();
    }

    public MessageArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public MessageList<E> mutableCopyWithCapacity(int capacity) {
        MessageArrayList<E> copy = new MessageArrayList<>(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
