/*
 * Walks a CompactHashMap's slots by index from 0 to size minus one, letting subclasses pick what
 * each slot yields. It fails fast when the map's metadata no longer matches the count captured at
 * construction. remove deletes the last returned key through the map and steps the index back one.
 */
package app.data;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator<T> implements Iterator<T> {
  public final CompactHashMap source;
  public int expectedModCount;
  public int lastReturned;
  public int nextIndex;

  public MapIterator(CompactHashMap map) {
    this.source = map;
    this.expectedModCount = map.metadata;
    this.nextIndex = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  public abstract T valueAt(int i);

  @Override
  public final boolean hasNext() {
    return this.nextIndex >= 0;
  }

  @Override
  public final T next() {
    if (this.source.metadata == this.expectedModCount) {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      int index = this.nextIndex;
      this.lastReturned = index;
      T value = valueAt(index);
      CompactHashMap compactHashMap = this.source;
      int following = this.nextIndex + 1;
      // Example: with size 3, returning index 2 makes following 3, so nextIndex becomes -1 and
      // hasNext turns false.
      this.nextIndex = following >= compactHashMap.size ? -1 : following;
      return value;
    }
    throw new ConcurrentModificationException();
  }

  @Override
  public final void remove() {
    if (this.source.metadata == this.expectedModCount) {
      boolean canRemove = false;
      if (this.lastReturned >= 0) {
        canRemove = true;
      }
      Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()");
      // Raising expectedModCount by 32 before the removal lets this iterator's own change pass the
      // next check, provided the map's metadata moves by that same step.
      this.expectedModCount += 32;
      CompactHashMap compactHashMap = this.source;
      compactHashMap.remove(compactHashMap.keys[this.lastReturned]);
      // If the last element was removed, nextIndex goes from -1 to -2 and hasNext stays false.
      this.nextIndex--;
      this.lastReturned = -1;
      return;
    }
    throw new ConcurrentModificationException();
  }
}
