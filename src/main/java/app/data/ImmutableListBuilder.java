/*
 * Collects non-null elements in a growable array and turns them into an ImmutableList. build hands
 * the current array to the list without copying and sets copyOnWrite. The next add therefore goes
 * through ensureCapacity, which clones or enlarges the array before writing, so the built list
 * never changes.
 */
package app.data;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * A builder for creating {@link ImmutableList} instances.
 */
public final class ImmutableListBuilder<E> extends Container<Object> {

    private final Container<Object> addAllInternal(Iterable<Object> elements) {
        if (elements instanceof Collection) {
            int oldSize = this.size;
            ensureCapacity(((Collection<?>) elements).size() + oldSize);
            if (elements instanceof ImmutableCollectionView) {
                // copyInto writes from index size onward and returns the new end index, which
                // becomes the size.
                this.size = ((ImmutableCollectionView) elements).copyInto(this.contents, this.size);
                return this;
            }
        }
        for (Object element : elements) {
            addInternal(element);
        }
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] objArr = this.contents;
        int length = objArr.length;
        if (length < minCapacity) {
            // Grows by about half, so a length of 4 becomes 4 + 2 + 1 = 7. If that is still short,
            // the next power of two at or above minCapacity is used: for minCapacity 20,
            // highestOneBit(19) = 16, doubled to 32.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Doubling 2^30 overflows to a negative number, which is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(objArr, newCapacity);
        } else if (!this.copyOnWrite) {
            return;
        } else {
            // There is enough room, but the array is shared with a built list, so a private copy
            // is made before anything writes to it.
            this.contents = (Object[]) objArr.clone();
        }
        this.copyOnWrite = false;
    }

    public int size = 0;
    public Object[] contents = new Object[4];
    public boolean copyOnWrite;

    /**
     * Returns a newly-created {@code ImmutableList} based on the contents of the {@code
     * ImmutableListBuilder}.
     */
    public final ImmutableList<E> build() {
        copyOnWrite = true;
        Object[] contents = this.contents;
        int size = this.size;
        ImmutableListIterator<Object> iterator = ImmutableList.EMPTY_ITERATOR;
        if (size == 0) {
            return (ImmutableList<E>) EmptyImmutableList.INSTANCE;
        } else {
            return new EmptyImmutableList<>(contents, size);
        }
    }

    private final ImmutableListBuilder addInternal(Object element) {
        // Null elements are rejected with NullPointerException before any capacity change.
        Objects.requireNonNull(element);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        return this;
    }


    public final ImmutableListBuilder<E> append(E e) {
        addInternal(e);
        return this;
    }

    public final ImmutableListBuilder<E> appendAll(Iterable<? extends E> list) {
        addAllInternal((Iterable<Object>) list);
        return this;
    }
}
