/*
 * Base of the read-only lists: subclasses give get and size, and this class builds the list
 * iterators and the fallback copyInto on them while making each mutator final and throwing. Itr
 * walks a list by index through get, so it works for any subclass.
 */
package app.data;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * A list that cannot be changed (Guava's ImmutableList): every mutator throws; EMPTY_ITERATOR
 * iterates nothing. ImmutableListBuilder builds them.
 */
public abstract class ImmutableList<E> extends AbstractList<E> implements ImmutableCollectionView, java.util.RandomAccess {

    /**
     * Over a fresh empty list at position 0, so hasNext and hasPrevious are both false from the
     * start.
     */
    public static final ImmutableListIterator<Object> EMPTY_ITERATOR = new Itr<>(new EmptyImmutableList<>(new Object[0], 0), 0);

    @Override
    public int copyInto(Object[] dst, int offset) {
        // Copies by get one element at a time; dst needs room for offset + size, e.g. size 3 at
        // offset 2 fills dst[2..4] and returns 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final ImmutableListIterator<E> listIterator() {
        return new Itr<>(this, 0);
    }

    @Override
    public final ImmutableListIterator<E> listIterator(int index) {
        // index may equal size, giving an iterator at the end: a list of 3 accepts 0 to 3.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size());
        }
        return new Itr<>(this, index);
    }

    @Override
    public final ImmutableListIterator<E> iterator() {
        return listIterator();
    }

    @Override public final boolean add(E e) { throw new UnsupportedOperationException(); }
    @Override public final void add(int index, E e) { throw new UnsupportedOperationException(); }
    @Override public final boolean addAll(Collection<? extends E> c) { throw new UnsupportedOperationException(); }
    @Override public final boolean addAll(int index, Collection<? extends E> c) { throw new UnsupportedOperationException(); }
    @Override public final E set(int index, E e) { throw new UnsupportedOperationException(); }
    @Override public final E remove(int index) { throw new UnsupportedOperationException(); }
    @Override public final boolean remove(Object o) { throw new UnsupportedOperationException(); }
    @Override public final boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }
    @Override public final boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }
    @Override public final void clear() { throw new UnsupportedOperationException(); }

    /** The list iterator over an immutable list's positions. */
    static final class Itr<E> extends ImmutableListIterator<E> {
        private final ImmutableList<E> list;
        /**
         * A cursor between elements: next reads at position, previous reads just before it.
         */
        private int position;

        Itr(ImmutableList<E> list, int position) {
            this.list = list;
            this.position = position;
        }

        @Override public boolean hasNext() { return position < list.size(); }
        @Override public boolean hasPrevious() { return position > 0; }
        @Override public int nextIndex() { return position; }
        @Override public int previousIndex() { return position - 1; }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Reads, then advances: from position 0 it returns element 0 and leaves 1.
            return list.get(position++);
        }

        @Override
        public E previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            // Steps back, then reads: from position 2 it returns element 1 and leaves 1.
            return list.get(--position);
        }
    }
}
