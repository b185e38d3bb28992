/*
 * Presents a CompactHashMap's keys as a Set. Size, lookup and clear go straight to the map.
 * Removal and iteration use the delegate map's key set when one exists, and the compact arrays
 * otherwise.
 */
package app.data;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The key view of a CompactHashMap (Guava's CompactHashMap.KeySetView): forwards to the delegate map when there is one. */
public final class KeySetView<K> extends AbstractSet<K> {
    public final CompactHashMap<Object, Object> backing;

    @SuppressWarnings("unchecked")
    public KeySetView(CompactHashMap<?, ?> map) {
        this.backing = (CompactHashMap<Object, Object>) map;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean contains(Object o) {
        return backing.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        Map<Object, Object> delegate = backing.delegate();
        // Without a delegate, removeHelper reports a missing key with the NOT_FOUND sentinel, so
        // comparing against it tells whether a key was removed.
        return delegate != null ? delegate.keySet().remove(o) : backing.removeHelper(o) != CompactHashMap.NOT_FOUND;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<K> iterator() {
        Map<Object, Object> delegate = backing.delegate();
        if (delegate != null) {
            return (Iterator<K>) delegate.keySet().iterator();
        }
        return new MapIterator<K>(backing) {
            @Override
            public K valueAt(int i) {
                // MapIterator supplies index i, and the key is read from the map's keys array.
                return (K) backing.keys[i];
            }
        };
    }

    @Override
    public void clear() {
        backing.clear();
    }
}
