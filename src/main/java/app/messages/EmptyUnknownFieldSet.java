package app.messages;

import messages.AbstractMessageList;

/** protobuf-lite's IntArrayList as the model descriptor names it; EMPTY is the shared empty list. */
public final class EmptyUnknownFieldSet extends AbstractMessageList<Integer> implements UnknownFieldSet {
    public static final EmptyUnknownFieldSet EMPTY = new EmptyUnknownFieldSet(0);

    static {
        EMPTY.makeImmutable();
    }

    public EmptyUnknownFieldSet(int capacity) {
        super(capacity);
    }

    @Override
    public EmptyUnknownFieldSet mutableCopyWithCapacity(int capacity) {
        EmptyUnknownFieldSet copy = new EmptyUnknownFieldSet(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
