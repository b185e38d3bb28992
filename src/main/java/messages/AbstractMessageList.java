package messages;

import java.util.ArrayList;

/**
 * protobuf-lite's AbstractProtobufList (package-private in the runtime): a list that is mutable
 * until made immutable.
 */
public abstract class AbstractMessageList<E> extends ArrayList<E> {
    public boolean isMutable = true;

    protected AbstractMessageList(int capacity) {
        super(capacity);
    }

    public final boolean isModifiable() {
        return isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
    }
}
