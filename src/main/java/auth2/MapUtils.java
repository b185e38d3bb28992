/*
 * Helpers over ImmutableLinkedMap. mergeInto adds one map's entries to another, and firstEntryHash
 * returns 0 for an empty map.
 */
package auth2;

import java.util.Iterator;
import java.util.Map;

public final class MapUtils
{
	public static final Object mergeInto(final Object obj, final Object obj2)
	{
		ImmutableLinkedMap immutableLinkedMap = (ImmutableLinkedMap) obj;
		ImmutableLinkedMap from = (ImmutableLinkedMap) obj2;
		// An empty source returns the target unchanged even when it is frozen. Otherwise a frozen
		// target is replaced by a writable copy, so merging into EMPTY yields a new map, and
		// callers must use the returned map.
		if (!from.isEmpty()) {
			if (!immutableLinkedMap.mutable) {
				immutableLinkedMap = immutableLinkedMap.mutableCopy();
			}
			immutableLinkedMap.checkMutable();
			if (!from.isEmpty()) {
				immutableLinkedMap.putAll(from);
			}
		}
		return immutableLinkedMap;
	}

	// Only empty maps are supported; any entry aborts.
	public static final int firstEntryHash(final int i, final Object map, final Object obj2)
	{
		final ImmutableLinkedMap immutableLinkedMap = (ImmutableLinkedMap) map;
		final EntryMetadata metadata = (EntryMetadata) obj2;
		if (!immutableLinkedMap.isEmpty()) {
			Iterator iterator = immutableLinkedMap.entrySet().iterator();
			if (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				entry.getKey();
				entry.getValue();
				throw null;
			}
		}
		return 0;
	}
}
