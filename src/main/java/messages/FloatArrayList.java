/*
 * A float list boxed over ArrayList. addFloat refuses writes once makeImmutable has run, and each
 * copy starts mutable.
 */
package messages;

/** protobuf-lite's FloatArrayList (package-private in the runtime); EMPTY is the shared empty list. */
public final class FloatArrayList extends AbstractMessageList<Float> implements FloatList {
    public static final FloatArrayList EMPTY = new FloatArrayList(0);

    static {
        EMPTY.makeImmutable();
    }

    public FloatArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public float getFloat(int index) {
        return get(index);
    }

    @Override
    public void addFloat(float value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        add(value);
    }

    @Override
    public FloatList mutableCopyWithCapacity(int capacity) {
        // Capacity is at least the current size, so addAll fits; asking for 2 on a five-element
        // list gives capacity 5.
        FloatArrayList copy = new FloatArrayList(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
