/*
 * A base ListIterator whose remove, add and set always throw UnsupportedOperationException,
 * leaving subclasses to supply navigation and element access.
 */
package app.data;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator<E> implements ListIterator<E>, Iterator<E> {
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(E object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(E object) {
    throw new UnsupportedOperationException();
  }
}
