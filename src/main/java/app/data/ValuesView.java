package app.data;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values view of a CompactHashMap (Guava's CompactHashMap.ValuesView): forwards to the delegate map when there is one. */
public final class ValuesView<V> extends AbstractCollection<V> {
    public final CompactHashMap<Object, Object> backing;

    @SuppressWarnings("unchecked")
    public ValuesView(CompactHashMap<?, ?> map) {
        this.backing = (CompactHashMap<Object, Object>) map;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<V> iterator() {
        Map<Object, Object> delegate = backing.delegate();
        return (Iterator<V>) (delegate != null ? delegate.values().iterator() : new MapValueIterator(backing));
    }

    @Override
    public void clear() {
        backing.clear();
    }
}
