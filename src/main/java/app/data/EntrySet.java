/*
 * Presents the multimap's key-to-collection pairs as a set of entries. Iteration goes through
 * EntryIterator, and contains asks the backing map's entry set. remove drops the key from
 * entryMap's map, clears its collection and lowers entryMap.size by that collection's size, so the
 * running count stays equal to the values stored.
 */
package app.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * entrySet() implementation for Multimap.
 */
public final class EntrySet extends MapEntryCollection {
    public final Multimap multimap;

    public EntrySet(Multimap multimap) { this.multimap = multimap; }

    @Override public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.multimap);
    }

    @Override public final boolean contains(Object o) {
        Collection entries = this.multimap.map.entrySet();
        Objects.requireNonNull(entries);
        boolean ret = false;
        // An argument of an unsuitable type, or one with null parts that the map rejects, is
        // reported as absent instead of throwing.
        try {
            ret = entries.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        return ret;
    }

    @Override public final boolean remove(Object o) {
        if (contains(o)) {
            Map.Entry entry = (Map.Entry) o;
            Objects.requireNonNull(entry);
            EntryMap entryMap = this.multimap.entryMap;
            Object k = entry.getKey();
            Map map = entryMap.map;
            Objects.requireNonNull(map);
            Object v = null;
            try {
                v = map.remove(k);
            } catch (ClassCastException e) {
            } catch (NullPointerException e) {
            }
            Collection collection = (Collection) v;
            if (collection != null) {
                int n = collection.size();
                collection.clear();
                // A collection of 3 values lowers size by 3; n is read before clear, which would
                // make it 0.
                entryMap.size -= n;
            }
            return true;
        }
        return false;
    }
}
