/*
 * Walks the parameter names of an event's bundle by handing each call on to the bundle key set's
 * iterator, taken once at construction; removing through this iterator is refused.
 */
package internal;

import java.util.Iterator;

import app.measurement.EventParams;

/** Iterates the keys of an event's parameters (EventParams' bundle). */
public final class BundleIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public BundleIterator(EventParams params) {
        this.keys = params.params.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        // Always throws, so a caller of this iterator cannot drop a parameter from the event's
        // bundle.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
