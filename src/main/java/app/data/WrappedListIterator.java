/*
 * List iterator over a WrappedList. It checks the view for a replaced delegate before each step
 * and keeps the backing total in step when inserting.
 */
package app.data;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends CollectionIterator implements ListIterator {

  public final WrappedList wrapper;

  public WrappedListIterator(WrappedList list) {
    super(list);
    this.wrapper = list;
  }

  public WrappedListIterator(WrappedList list, int index) {
    // Starts at the given index, which the delegate list range-checks. The delegate must be a List
    // for this cast to succeed.
    super(list, ((List) list.delegate).listIterator(index));
    this.wrapper = list;
  }

  @Override
  public final void add(Object value) {
    // Emptiness is read before inserting, so linkIntoMap runs only when this insert makes the list
    // non-empty.
    boolean wasEmpty = this.wrapper.isEmpty();
    this.checkForComodification();
    ((ListIterator) this.iterator).add(value);
    WrappedList list = this.wrapper;
    BackingMultimap backing = list.backing;
    ++backing.totalSize;
    if (wasEmpty) {
      list.linkIntoMap();
    }

  }

  @Override
  public final boolean hasPrevious() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).nextIndex();
  }

  @Override
  public final Object previous() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).previous();
  }

  @Override
  public final int previousIndex() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).previousIndex();
  }

  @Override
  public final void set(Object value) {
    // Replacing an element leaves the count unchanged, so totalSize is not touched.
    this.checkForComodification();
    ((ListIterator) this.iterator).set(value);
  }
}
