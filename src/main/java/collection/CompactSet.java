package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * AndroidX's ArraySet (a set kept in arrays) under the name the first commit uses; the library's
 * class is final, so this hands every call on to one.
 */
public final class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public CompactSet(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public boolean remove(Object o) {
        return set.remove(o);
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public void clear() {
        set.clear();
    }
}
