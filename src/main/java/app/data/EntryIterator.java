/*
 * Walks the multimap's backing map one key at a time and returns each key paired with its
 * collection as wrapped by entryMap. next records the raw collection so that remove can clear it
 * and take its size off entryMap.size. remove therefore needs a preceding next, and it resets the
 * record afterwards.
 */
package app.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementation of the entry iterator for Multimap.
 */
public final class EntryIterator implements Iterator {
    /**
     * Raw collection from the latest next, or null after remove; null makes checkState in remove
     * fail.
     */
    public Collection currentCollection;
    public final Iterator<Map.Entry> delegate;
    public final Multimap multimap;

    public EntryIterator(Multimap multimap) {
        this.multimap = multimap;
        this.delegate = multimap.map.entrySet().iterator();
    }

    @Override public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override public final Object next() {
        Map.Entry entry = this.delegate.next();
        Collection value = (Collection) entry.getValue();
        this.currentCollection = value;
        return new ImmutableEntry(entry.getKey(), this.multimap.entryMap.wrapCollection(entry.getKey(), (Collection) entry.getValue()));
    }

    @Override public final void remove() {
        boolean hasCurrent = true;
        if (this.currentCollection == null) {
            hasCurrent = false;
        }
        Preconditions.checkState(hasCurrent, "no calls to next() since the last call to remove()");
        this.delegate.remove();
        // The size is subtracted before clear, because after clear size() returns 0 and the
        // running count would keep the removed values.
        this.multimap.entryMap.size -= this.currentCollection.size();
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
