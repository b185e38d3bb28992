package app.data;

import java.util.Map;

/**
 * The entry iterator of a CompactHashMap's entry view (EntrySetView): each entry reads and writes
 * the map's slot it was returned for.
 */
public final class CompactEntryIterator extends MapIterator<Map.Entry> {
    public CompactEntryIterator(CompactHashMap map) {
        super(map);
    }

    @Override
    public Map.Entry valueAt(int i) {
        return new SlotEntry(source, i);
    }

    /** An entry of a slot: its key as returned, its value read from and written to the map. */
    static final class SlotEntry extends AbstractImmutableEntry<Object, Object> {
        private final CompactHashMap<Object, Object> map;
        private final Object key;
        private int index;

        @SuppressWarnings("unchecked")
        SlotEntry(CompactHashMap<?, ?> map, int index) {
            this.map = (CompactHashMap<Object, Object>) map;
            this.key = map.keys[index];
            this.index = index;
        }

        private void updateIndex() {
            if (index == -1 || index >= map.size() || !location.GmsUtils.equalsNullSafe(key, map.keys[index])) {
                index = map.indexOf(key);
            }
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            Map<Object, Object> delegate = map.delegate();
            if (delegate != null) {
                return delegate.get(key);
            }
            updateIndex();
            return index == -1 ? null : map.values[index];
        }

        @Override
        public Object setValue(Object value) {
            Map<Object, Object> delegate = map.delegate();
            if (delegate != null) {
                return delegate.put(key, value);
            }
            updateIndex();
            if (index == -1) {
                map.put(key, value);
                return null;
            }
            Object old = map.values[index];
            map.values[index] = value;
            return old;
        }
    }
}
