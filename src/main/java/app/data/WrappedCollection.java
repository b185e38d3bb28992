/*
 * Live view of the values stored under one key of a BackingMultimap, keeping the shared map and
 * its totalSize in step with every change. Views can nest: a child defers linking, unlinking and
 * refreshing to the top-level view, and fails if its parent's delegate has been replaced since the
 * child was made. Reads refresh the delegate first. Writes adjust root.totalSize by the size
 * change, link the key into the map when the view goes from empty to non-empty, and remove the key
 * once it becomes empty.
 */
package app.data;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection extends AbstractCollection {
  public final Object key;
  /**
   * Not final, because refreshDelegate swaps it for the map's stored collection when this
   * top-level view is empty.
   */
  public Collection delegate;
  public final WrappedCollection parent;
  /**
   * Holds the parent's delegate as it was at construction. Each refresh compares against it to
   * detect that the parent was swapped.
   */
  public final Collection originalDelegate;
  public final BackingMultimap root;

  public WrappedCollection(BackingMultimap root, Object key, Collection delegate, WrappedCollection parent) {
    this.root = root;
    this.key = key;
    this.delegate = delegate;
    this.parent = parent;
    this.originalDelegate = parent == null ? null : parent.delegate;
  }

  // Picks up a collection stored in the map for this key after this one became empty.
  final void refreshDelegate() {
    if (this.parent != null) {
      this.parent.refreshDelegate();
      if (this.parent.delegate != this.originalDelegate) {
        throw new ConcurrentModificationException();
      }
    } else if (this.delegate.isEmpty()) {
      Collection stored = (Collection) this.root.map.get(this.key);
      if (stored != null) {
        this.delegate = stored;
      }
    }
  }

  @Override
  public final boolean add(Object value) {
    this.refreshDelegate();
    // Emptiness is sampled before adding, so the key is linked only on the transition from empty
    // to non-empty.
    boolean wasEmpty = this.delegate.isEmpty();
    boolean added = this.delegate.add(value);
    if (added) {
      BackingMultimap root = this.root;
      ++root.totalSize;
      if (wasEmpty) {
        this.linkIntoMap();
      }
    }

    return added;
  }

  @Override
  public final boolean addAll(Collection values) {
    boolean empty = values.isEmpty();
    boolean result = false;
    if (empty) {
      return false;
    } else {
      // size() also refreshes the delegate, so addAll works on the current collection.
      int oldSize = this.size();
      boolean changed = this.delegate.addAll(values);
      if (changed) {
        int newSize = this.delegate.size();
        BackingMultimap root = this.root;
        // Adds the real growth rather than values.size(). For example, a set delegate holding 2
        // items that receives 3 values, only 1 of them new, ends at 3 and raises the total by 1.
        root.totalSize = newSize - oldSize + root.totalSize;
        result = changed;
        if (oldSize == 0) {
          this.linkIntoMap();
          result = changed;
        }
      }

      return result;
    }
  }

  @Override
  public final void clear() {
    int oldSize = this.size();
    if (oldSize != 0) {
      this.delegate.clear();
      BackingMultimap root = this.root;
      root.totalSize -= oldSize;
      this.removeIfEmpty();
    }
  }

  @Override
  public final boolean contains(Object value) {
    this.refreshDelegate();
    return this.delegate.contains(value);
  }

  @Override
  public final boolean containsAll(Collection values) {
    this.refreshDelegate();
    return this.delegate.containsAll(values);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      this.refreshDelegate();
      return this.delegate.equals(other);
    }
  }

  @Override
  public final int hashCode() {
    this.refreshDelegate();
    return this.delegate.hashCode();
  }

  @Override
  public final Iterator iterator() {
    this.refreshDelegate();
    // Refreshing before construction makes the iterator capture the current delegate as its
    // baseline.
    return new CollectionIterator(this);
  }

  // Stores the top-level delegate in the map under this key.
  final void linkIntoMap() {
    if (this.parent != null) {
      this.parent.linkIntoMap();
    } else {
      // Only the top-level view writes to the map, using its own key.
      this.root.map.put(this.key, this.delegate);
    }
  }

  // Drops the key from the map once the top-level delegate is empty.
  final void removeIfEmpty() {
    if (this.parent != null) {
      this.parent.removeIfEmpty();
    } else if (this.delegate.isEmpty()) {
      this.root.map.remove(this.key);
    }
  }

  @Override
  public final boolean remove(Object value) {
    this.refreshDelegate();
    boolean removed = this.delegate.remove(value);
    if (removed) {
      BackingMultimap root = this.root;
      --root.totalSize;
      this.removeIfEmpty();
    }

    return removed;
  }

  @Override
  public final boolean removeAll(Collection values) {
    boolean empty = values.isEmpty();
    boolean result = false;
    if (empty) {
      return false;
    } else {
      int oldSize = this.size();
      boolean changed = this.delegate.removeAll(values);
      if (changed) {
        int newSize = this.delegate.size();
        BackingMultimap root = this.root;
        root.totalSize = newSize - oldSize + root.totalSize;
        this.removeIfEmpty();
        result = changed;
      }

      return result;
    }
  }

  @Override
  public final boolean retainAll(Collection values) {
    // There is no empty shortcut here, because retaining against an empty collection empties this
    // view.
    Objects.requireNonNull(values);
    int oldSize = this.size();
    boolean changed = this.delegate.retainAll(values);
    if (changed) {
      int newSize = this.delegate.size();
      BackingMultimap root = this.root;
      root.totalSize = newSize - oldSize + root.totalSize;
      this.removeIfEmpty();
    }

    return changed;
  }

  @Override
  public final int size() {
    this.refreshDelegate();
    return this.delegate.size();
  }

  @Override
  public final String toString() {
    this.refreshDelegate();
    return this.delegate.toString();
  }
}
