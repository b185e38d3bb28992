package app.data;

/**
 * An immutable list over the first size slots of an array (Guava's RegularImmutableList); INSTANCE
 * is the empty one. The array is shared with the builder, which copies before writing again.
 */
public final class EmptyImmutableList<E> extends ImmutableList<E> {
    public static final EmptyImmutableList<Object> INSTANCE = new EmptyImmutableList<>(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public EmptyImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }
}
