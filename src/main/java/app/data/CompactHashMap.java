/*
 * A map that stores its entries in three parallel arrays indexed by slot: packed hash-and-link
 * words, keys and values. It also keeps a power-of-two bucket table whose cells hold 1-based slot
 * numbers, with 0 meaning an empty bucket. Each word in entries packs the hash bits above the mask
 * together with the 1-based slot of the next entry in the same bucket, so a lookup compares those
 * bits before calling equals. put allocates everything on first use, appends new entries at the
 * end, and grows the table once a slot number would no longer fit under the mask. When a bucket
 * chain reaches nine entries, put moves everything into a LinkedHashMap kept in table, and the
 * public map methods check for that delegate first. remove fills the gap by moving the last entry
 * down, so slots 0..size-1 stay dense.
 */
package app.data;

import androidx.navigation.fragment.a_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import location.GmsUtils;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {

    /**
     * Sentinel that removeHelper returns for an absent key, so a key mapped to null is not
     * confused with a missing one.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Per slot, the high part holds the key's hash bits outside hashMask(), and the low part holds
     * the 1-based slot of the next chain entry, where 0 ends the chain.
     */
    public transient int[] entries;
    // Expected size until the arrays are allocated; then the low 5 bits hold log2 of the
    // hash table size and the remaining bits count modifications.
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);
    /**
     * The number of used slots in the arrays; while a delegate is installed, size() asks the
     * delegate instead.
     */
    public transient int size;
    /**
     * Only indices below size hold entries; the rest are null.
     */
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Each view is created on first request and cached here, so later calls return the same
     * object.
     */
    public transient Set<K> keySetView;
    public transient Set<Map.Entry<K, V>> entrySetView;
    public transient Collection<V> valuesView;
    // Either the hash table (byte[], short[] or int[]) or a delegate map after too many collisions.
    public transient Object table;

    @Override
    public final void clear() {
        // There is nothing to clear before the first put has allocated the table.
        if (needsAllocArrays()) {
            return;
        }
        incrementModCount();
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            // Reads the old size before the delegate is cleared and stores it (at least 3) as the
            // expected size. With table null, the next put allocates compact arrays of that
            // length.
            metadata = Math.min(Math.max(size(), 3), 1073741823);
            delegate.clear();
            table = null;
        } else {
            // The arrays and table size are kept, and only the used prefix and every bucket are
            // zeroed, so later puts reuse the capacity.
            Arrays.fill(keys, 0, size, null);
            Arrays.fill(values, 0, size, null);
            Object hashTable = table;
            if (hashTable instanceof byte[]) {
                Arrays.fill((byte[]) hashTable, (byte) 0);
            } else if (hashTable instanceof short[]) {
                Arrays.fill((short[]) hashTable, (short) 0);
            } else {
                Arrays.fill((int[]) hashTable, 0);
            }
            Arrays.fill(entries, 0, size, 0);
        }
        size = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean containsKey;
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            containsKey = delegate.containsKey(key);
        } else {
            if (indexOf(key) != -1) {
                return true;
            }
            containsKey = false;
        }
        return containsKey;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsValue(value);
        }
        // A linear scan over the used slots, since values are not indexed.
        int i = 0;
        while (true) {
            if (i >= size) {
                return false;
            }
            if (GmsUtils.equalsNullSafe(value, values[i])) {
                return true;
            }
            i++;
        }
    }

    /**
     * The table field doubles as the delegate slot, so a Map found there means the array storage
     * is no longer used.
     */
    public final Map<K, V> delegateOrNull() {
        Object hashTable = table;
        return hashTable instanceof Map ? (Map) hashTable : null;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = entrySetView;
        if (set != null) {
            return set;
        }
        Set<Map.Entry<K, V>> view = (Set) new EntrySetView(this);
        entrySetView = view;
        return view;
    }

    /**
     * Returns the slot that holds key, or -1. It starts at the bucket picked by the low hash bits
     * and follows the links in entries, comparing the stored high bits before equals. For example,
     * with mask 15 and hash 0x35 the search starts in bucket 5, and only entries whose stored
     * prefix is 0x30 reach equals.
     */
    public final int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hashObject = GmsUtils.hashObject(key);
        int hashMask = hashMask();
        int next = a_2.G0(table, hashObject & hashMask);
        // A bucket value of 0 means empty; any other value is slot + 1.
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = hashMask ^ (-1);
        int hashPrefix = hashObject & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && GmsUtils.equalsNullSafe(key, keys[entryIndex])) {
                return entryIndex;
            }
            next = entry & hashMask;
        } while (next != 0);
        return -1;
    }

    @Override
    public final V get(Object key) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        int indexOf = indexOf(key);
        if (indexOf == -1) {
            return null;
        }
        return (V) values[indexOf];
    }

    @Override
    public final V put(K key, V value) {
        // On the first insert, the table is sized to the power of two above the expected size,
        // with a minimum of 4. With the default of 12, buckets is 13 and its highest one bit is 8,
        // which doubles to 16, so the mask is 15 and the arrays get 12 slots.
        if (needsAllocArrays()) {
            Preconditions.checkState(needsAllocArrays(), "Arrays already allocated");
            int expectedSize = metadata;
            int buckets = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(buckets);
            if (buckets > (int) (double) highestOneBit) {
                highestOneBit += highestOneBit;
                // Doubling past 2^30 overflows to a non-positive value, so the size is pinned at
                // 2^30.
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            table = a_2.H0(tableSize);
            // Stores log2 of the table size in the low 5 bits and keeps the modification count
            // above them; for 16 this is 32 - 28 = 4.
            metadata = (32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31 | (metadata & (-32));
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        // This is checked after allocation because a delegate may already have replaced the
        // arrays.
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] entries = this.entries;
        Object[] keys = this.keys;
        Object[] values = this.values;
        int newEntryIndex = size;
        int newSize = newEntryIndex + 1;
        int hash = GmsUtils.hashObject(key);
        int mask = hashMask();
        int tableIndex = hash & mask;
        int next = a_2.G0(table, tableIndex);
        // The new slot number is stored directly if it still fits under the mask. Otherwise the
        // table grows first, because links kept in the low bits cannot exceed the mask.
        if (next == 0) {
            if (newSize <= mask) {
                a_2.J0(table, tableIndex, newSize);
            } else {
                // The table grows fourfold while the mask is below 32 and twofold after that; for
                // example, mask 15 with a 16th entry gives 64 buckets.
                int newCapacity = (mask + 1) * (mask < 32 ? 4 : 2);
                mask = resizeTable(mask, newCapacity, hash, newEntryIndex);
            }
        } else {
            // Walks the chain to its tail and replaces the value in place if an equal key is
            // found; entryIndex is left on the tail so the new slot can be linked after it.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int copyIndex = 0;
            int chainLength = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = next - 1;
                int entry = entries[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                if (entryPrefix == hashPrefix && GmsUtils.equalsNullSafe(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return (V) oldValue;
                }
                next = entry & mask;
                chainLength++;
            } while (next != 0);
            // Too many collisions in one bucket: move everything into a LinkedHashMap delegate.
            if (chainLength >= 9) {
                // The delegate is sized to the current bucket count with load factor 1, and slots
                // are copied in index order so its iteration follows the array order.
                int currentMask = hashMask();
                Map newDelegate = new LinkedHashMap<>(currentMask + 1, 1.0F);
                if (isEmpty()) {
                    copyIndex = -1;
                }
                while (copyIndex >= 0) {
                    newDelegate.put(this.keys[copyIndex], this.values[copyIndex]);
                    copyIndex++;
                    if (copyIndex < size) {
                        continue;
                    }
                    copyIndex = -1;
                }
                // With the arrays nulled, every later call goes through delegateOrNull, and the
                // new key is added to the delegate, not the arrays.
                table = newDelegate;
                this.entries = null;
                this.keys = null;
                this.values = null;
                incrementModCount();
                return (V) newDelegate.put(key, value);
            }
            // Links the new slot after the chain's tail and keeps the tail's stored hash prefix.
            if (newSize <= mask) {
                entries[entryIndex] = entryPrefix | newSize & mask;
            } else {
                int newCapacity = (mask + 1) * (mask < 32 ? 4 : 2);
                mask = resizeTable(mask, newCapacity, hash, newEntryIndex);
            }
        }
        // The slot arrays grow by about half, are forced to an odd length and are capped. Length
        // 12 becomes (6 + 12) | 1 = 19, and length 1 becomes (1 + 1) | 1 = 3.
        int entriesLength = this.entries.length;
        if (newSize > entriesLength) {
            int newLength = Math.min(1073741823, Math.max(1, entriesLength >>> 1) + entriesLength | 1);
            if (newLength != entriesLength) {
                this.entries = Arrays.copyOf(this.entries, newLength);
                this.keys = Arrays.copyOf(this.keys, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
        }
        // The new entry is a chain tail, so its link bits are 0 and only its hash prefix is
        // stored.
        this.entries[newEntryIndex] = ~mask & hash;
        this.keys[newEntryIndex] = key;
        this.values[newEntryIndex] = value;
        size = newSize;
        incrementModCount();
        return null;
    }

    /**
     * The bucket mask is derived from the log2 held in metadata; a log2 of 4 gives 15.
     */
    public final int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    // Rehashes all chains into a new table of newCapacity buckets and returns the new mask.
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        // The entry being added is placed in its bucket first. Rehashing then pushes each old
        // entry onto its bucket's head, so the new entry ends up at the tail, and put writes its
        // link of 0 afterwards.
        Object newTable = a_2.H0(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            a_2.J0(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = this.table;
        int[] entries = this.entries;
        for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
            int entry;
            for (int oldNext = a_2.G0(oldTable, oldTableIndex); oldNext != 0; oldNext = entry & oldMask) {
                int entryIndex = oldNext - 1;
                entry = entries[entryIndex];
                // The full hash is rebuilt from the stored high bits plus the old bucket index, so
                // keys are not hashed again. Prefix 0x30 in bucket 5 with mask 15 gives 0x35,
                // which lands in bucket 53 with mask 63.
                int hash = ~oldMask & entry | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = a_2.G0(newTable, newTableIndex);
                a_2.J0(newTable, newTableIndex, oldNext);
                // Stores the prefix for the new mask and links this entry to the previous head of
                // its new bucket.
                entries[entryIndex] = ~newMask & hash | newNext & newMask;
            }
        }
        this.table = newTable;
        // newMask 63 has 26 leading zeros, so 6 is stored as the table's log2.
        metadata = (32 - Integer.numberOfLeadingZeros(newMask)) & 31 | (metadata & (-32));
        return newMask;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set<K> keySet() {
        Set<K> set = keySetView;
        if (set != null) {
            return set;
        }
        Set<K> view = new KeySetView(this);
        keySetView = view;
        return view;
    }

    /**
     * The count lives above the five log2 bits, so each change adds 32 and leaves the table size
     * intact.
     */
    public final void incrementModCount() {
        metadata += 32;
    }

    @Override
    public final V remove(Object key) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object oldValue = removeHelper(key);
        // A missing key and a removed null value both come back as null here.
        if (oldValue == NOT_FOUND) {
            return null;
        }
        return (V) oldValue;
    }

    /**
     * Returns the removed value, or NOT_FOUND when nothing is allocated or a_2.E0 returns -1.
     */
    public final Object removeHelper(Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int hashMask = hashMask();
        int index = a_2.E0(key, null, hashMask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = values[index];
        // This must run before size is decremented, because moveLastEntry takes the last slot as
        // size() - 1.
        moveLastEntry(index, hashMask);
        size--;
        incrementModCount();
        return oldValue;
    }

    // Moves the last entry into the slot at dstIndex and relinks its bucket chain.
    public final void moveLastEntry(int dstIndex, int mask) {
        // srcIndex is the last used slot; when the removed slot is already the last one, that slot
        // is only cleared.
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object[] keys = this.keys;
            Object key = keys[dstIndex] = keys[srcIndex];
            Object[] values = this.values;
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            int[] entries = this.entries;
            entries[dstIndex] = entries[srcIndex];
            entries[srcIndex] = 0;
            // Hashes the moved key again to find its bucket, then redirects whichever link pointed
            // at srcIndex + 1. That link is either the bucket head or the chain entry whose low
            // bits hold it.
            int tableIndex = GmsUtils.hashObject(key) & mask;
            int next = a_2.G0(table, tableIndex);
            int srcNext = srcIndex + 1;
            if (next != srcNext) {
                int[] chainEntries;
                int entry;
                while (true) {
                    next--;
                    chainEntries = this.entries;
                    entry = chainEntries[next];
                    int entryNext = entry & mask;
                    if (entryNext == srcNext) {
                        break;
                    }
                    next = entryNext;
                }
                // Keeps that entry's hash prefix and replaces only its link with the new 1-based
                // slot.
                chainEntries[next] = dstIndex + 1 & mask | ~mask & entry;
                return;
            }
            a_2.J0(table, tableIndex, dstIndex + 1);
            return;
        }
        this.keys[dstIndex] = null;
        this.values[dstIndex] = null;
        this.entries[dstIndex] = 0;
    }

    @Override
    public final int size() {
        Map<K, V> delegate = delegateOrNull();
        return delegate != null ? delegate.size() : size;
    }

    public final boolean needsAllocArrays() {
        // table is null before the first put, after clear() drops a delegate, and after
        // deserialization, since the field is transient.
        return table == null;
    }

    @Override
    public final Collection<V> values() {
        Collection<V> collection = valuesView;
        if (collection != null) {
            return collection;
        }
        Collection<V> view = new ValuesView(this);
        valuesView = view;
        return view;
    }

    // The names the map's views call these by.
    public final Map<K, V> delegate() {
        return delegateOrNull();
    }

    public final boolean isUninitialized() {
        return needsAllocArrays();
    }

    public final int hashTableMask() {
        return hashMask();
    }

    /** Fills the removed slot at index with the last entry (the caller updates size and count). */
    public final void removeAt(int index, int mask) {
        moveLastEntry(index, mask);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Every instance field is transient, so the contents are carried only by the count and the
        // key/value pairs written after it.
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            for (Map.Entry<K, V> entry : delegate.entrySet()) {
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
        } else {
            for (int i = 0; i < size; i++) {
                stream.writeObject(keys[i]);
                stream.writeObject(values[i]);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Deserialization skips this class's field initializers, so metadata is set to the count
        // (at least 1) as the expected size. The first put then allocates arrays of that length,
        // and every pair is reinserted through put.
        int count = stream.readInt();
        metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int i = 0; i < count; i++) {
            put((K) stream.readObject(), (V) stream.readObject());
        }
    }
}
