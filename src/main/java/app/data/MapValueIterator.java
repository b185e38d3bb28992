/*
 * Iterates a CompactHashMap's values, returning values[i] for each slot index.
 */
package app.data;

public final class MapValueIterator extends MapIterator {
  public final CompactHashMap source2;
  public MapValueIterator(CompactHashMap map) {
    super(map);
    this.source2 = map;
  }
  @Override
  public final Object valueAt(int i) {
    return this.source2.values[i];
  }
}
