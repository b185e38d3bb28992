/*
 * Fixed key–value pair. Both parts are set once in the constructor, and setValue always throws
 * UnsupportedOperationException, so an entry that has been handed out cannot be changed.
 */
package app.data;

import java.io.Serializable;

/**
 * Basic immutable entry pair.
 */
public final class ImmutableEntry<K, V> extends AbstractImmutableEntry<K, V> implements Serializable {
    public final K key;
    public final V value;
    public ImmutableEntry(K key, V value) { this.key = key; this.value = value; }

    @Override public final K getKey() { return this.key; }
    @Override public final V getValue() { return this.value; }
    @Override public final V setValue(V value) { throw new UnsupportedOperationException(); }
}
