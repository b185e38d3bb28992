/*
 * Entry-set view whose size, emptiness and clearing all forward to the map held by
 * MultimapEntries, so any instance must be a MultimapEntries or these casts fail. Bulk removal
 * first tries the general path and falls back to key-based work if that path throws
 * UnsupportedOperationException.
 */
package app.data;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapEntryCollection<K, V> extends SetBase<Map.Entry<K, V>> {
  @Override
  public abstract boolean contains(Object element);

  @Override
  public final void clear() {
    ((MultimapEntries) this).map.clear();
  }

  @Override
  public final boolean isEmpty() {
    return ((MultimapEntries) this).map.isEmpty();
  }

  @Override
  public final boolean removeAll(Collection<?> elements) {
    Objects.requireNonNull(elements);

    boolean removed;
    try {
      removed = androidx.activity.k_2.K(this, elements);
    } catch (UnsupportedOperationException e) {
      removed = androidx.activity.k_2.N(this, elements.iterator());
    }

    return removed;
  }

  @Override
  public final boolean retainAll(Collection<?> elements) {
    Objects.requireNonNull(elements);

    boolean result;
    try {
      result = super.retainAll(elements);
    } catch (UnsupportedOperationException e) {
      // Capacity large enough to hold all keys without rehashing.
      int expectedSize = elements.size();
      // Sizes under 3 get one extra slot. Larger sizes are divided by the 0.75 load factor and
      // then increased by one, so 6 becomes 9. Sizes of 2^30 or more use Integer.MAX_VALUE.
      if (expectedSize < 3) {
        if (expectedSize < 0) {
          throw new IllegalArgumentException(androidx.activity.j_2.e(52, "expectedSize cannot be negative but was: ", expectedSize));
        }

        ++expectedSize;
      } else {
        if (expectedSize < 1073741824) {
          expectedSize = (int) ((float) expectedSize / 0.75F + 1.0F);
        } else {
          expectedSize = Integer.MAX_VALUE;
        }
      }

      HashSet keys = new HashSet(expectedSize);
      Iterator it = elements.iterator();

      while (it.hasNext()) {
        Object element = it.next();
        // Only entries that this view contains contribute their keys, so foreign elements and
        // elements that are not entries are ignored.
        if (this.contains(element) && element instanceof Map.Entry) {
          keys.add(((Map.Entry) element).getKey());
        }
      }

      result = ((MultimapEntries) this).map.multimap.keySet().retainAll(keys);
    }

    return result;
  }

  @Override
  public final int size() {
    return ((MultimapEntries) this).map.size();
  }
}
