package app.messages;

import messages.AbstractMessageList;

/** protobuf-lite's ProtobufArrayList as the model messages name it; EMPTY is the shared empty list. */
public class EmptyList<E> extends AbstractMessageList<E> implements j2_2<E> {
    public static final EmptyList<Object> EMPTY = new EmptyList<>(0);

    static {
        EMPTY.makeImmutable();
    }

    public EmptyList(int capacity) {
        super(capacity);
    }

    @Override
    public EmptyList<E> mutableCopyWithCapacity(int capacity) {
        EmptyList<E> copy = new EmptyList<>(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
