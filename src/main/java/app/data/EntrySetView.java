/*
 * Presents a CompactHashMap's entries as a Set, reading and removing through that map rather than
 * holding entries of its own. Each lookup method first asks the map for a delegate Map and
 * forwards to its entrySet when one exists. Otherwise it works on the map's own key and value
 * arrays.
 */
package app.data;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet<Map.Entry> {
  public final CompactHashMap backing;
  public EntrySetView(CompactHashMap map) {
    this.backing = map;
  }
  @Override
  public final void clear() {
    this.backing.clear();
  }
  @Override
  public final boolean contains(Object obj) {
    boolean equalsNullSafe;
    Map map = this.backing.delegate();
    if (map != null) {
      return map.entrySet().contains(obj);
    }
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      // An entry matches only when its key is present and the value stored at that index equals
      // the entry's value; a matching key alone is not enough.
      int indexOf = this.backing.indexOf(entry.getKey());
      if (indexOf == -1) {
        equalsNullSafe = false;
      } else {
        equalsNullSafe = location.GmsUtils.equalsNullSafe(this.backing.values[indexOf], entry.getValue());
      }
      if (equalsNullSafe) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Iterator<Map.Entry> iterator() {
    CompactHashMap compactHashMap = this.backing;
    Map map = compactHashMap.delegate();
    return map != null ? map.entrySet().iterator() : new CompactEntryIterator(compactHashMap);
  }

  @Override
  public final boolean remove(Object obj) {
    Map map = this.backing.delegate();
    if (map != null) {
      return map.entrySet().remove(obj);
    }
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      // Nothing is removed while the map reports itself uninitialized, and its table arrays are
      // not read.
      if (this.backing.isUninitialized()) {
        return false;
      }
      int mask = this.backing.hashTableMask();
      Object key = entry.getKey();
      Object value = entry.getValue();
      CompactHashMap compactHashMap = this.backing;
      int indexOf = androidx.navigation.fragment.a_2.E0(key, value, mask, compactHashMap.table, compactHashMap.entries, compactHashMap.keys, compactHashMap.values);
      // A result of -1 leaves the map unchanged and reports false.
      if (indexOf == -1) {
        return false;
      }
      this.backing.removeAt(indexOf, mask);
      CompactHashMap updated = this.backing;
      // Size and modification count are updated only after removeAt has run for a found index.
      updated.size--;
      updated.incrementModCount();
      return true;
    }
    return false;
  }
  @Override
  public final int size() {
    return this.backing.size();
  }
}
