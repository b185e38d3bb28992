/*
 * Wraps an iterator of Map.Entry objects and yields each entry's value in the same order.
 */
package app.data;

import java.util.Iterator;
import java.util.Map;

public final class MapValuesIterator extends TransformingIterator {
  public MapValuesIterator(Iterator entries) {
    super(entries, 0);
  }

  @Override
  public final Object transform(Object entry) {
    return ((Map.Entry) entry).getValue();
  }
}
