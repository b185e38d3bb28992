/*
 * Iterates the values stored under one key of a multimap view, keeping the view and the shared map
 * consistent. Each read first refreshes the owner's delegate and fails if it no longer matches the
 * collection captured at creation. Removal goes through the wrapped iterator, decrements the
 * root's total size, and lets the owner drop its key once it is empty.
 */
package app.data;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CollectionIterator implements Iterator {
  public final WrappedCollection owner;
  public final Collection collection;
  public final Iterator iterator;

  public CollectionIterator(WrappedCollection owner) {
    this.owner = owner;
    this.collection = owner.delegate;
    // Lists get a ListIterator so that a subclass can cast this field to one.
    this.iterator = this.collection instanceof List ? ((List) this.collection).listIterator() : this.collection.iterator();
  }

  public CollectionIterator(WrappedCollection owner, Iterator iterator) {
    this.owner = owner;
    this.collection = owner.delegate;
    this.iterator = iterator;
  }

  // Fails when the owner's delegate was swapped since this iterator was created.
  final void checkForComodification() {
    this.owner.refreshDelegate();
    if (this.owner.delegate != this.collection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    this.checkForComodification();
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    this.checkForComodification();
    return this.iterator.next();
  }

  @Override
  public final void remove() {
    this.iterator.remove();
    WrappedCollection owner = this.owner;
    BackingMultimap root = owner.root;
    --root.totalSize;
    owner.removeIfEmpty();
  }
}
