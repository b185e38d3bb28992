/*
 * Stores long keys in ascending order beside a parallel values array. indexOfKey binary-searches
 * the first size keys. put never changes this instance: it builds a new map that holds the added
 * pair and drops every existing pair whose value is null.
 */
package app.collections;

import java.lang.reflect.Array;

/**
 * An immutable map of longs to objects.
 */
public final class LongObjectMap<T extends Object> {

    /**
     * Number of leading slots of keys that indexOfKey searches and that put walks.
     */
    public final int size;
    public final long[] keys;
    public final T[] values;

    public LongObjectMap(int size, long[] keys, /* nullable= */ T[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the key's index when found, and a negative number otherwise. In the general case
     * that number is -(insertion point + 1): keys [2,5,9] with key 6 end with left 2 and return
     * -3. An empty map returns -1, and a one-key map takes its own branch.
     */
    public int indexOfKey(long key) {
        int left = 0;
        int right = size - 1;
        if (right != -1) {
            if (right == 0) {
                long l = keys[0];
                if (l == key) {
                    return 0;
                } else if (l > key) {
                    return -2;
                }
            } else {
                while (left <= right) {
                    int i = (left + right) >>> 1;
                    // Only the sign of this difference steers the search.
                    long l = keys[i] - key;
                    if (l < 0) {
                        left = i + 1;
                        continue;
                    } else if (l <= 0) {
                        return i;
                    }
                    right = i - 1;
                }
                int i = left + 1;
                return -(i);
            }
        }
        return -1;
    }

    public LongObjectMap put(long key, T value) {
        int oldSize = size;
        T[] oldValues = values;
        // newSize counts the non-null values across the whole values array, not just the first
        // size slots, plus one slot for the new pair.
        int count = 0;
        for (int i = 0, oldValuesLength = oldValues.length; i < oldValuesLength; i++)
            if (!(oldValues[i] == null))
                count++;
        int newSize = count + 1;

        long[] newKeys = new long[newSize];
        T[] newValues = (T[]) Array.newInstance(Object.class, newSize);

        if (newSize > 1) {
            int k;
            int i = 0, j = 0;

            // Copies non-null pairs in order until the first key greater than the new one, then
            // inserts the new pair there and stops. An equal key does not stop the copy, so the
            // new pair lands after it.
            while (i < newSize && j < oldSize) {
                long keyAtIter = keys[j];
                T valueAtIter = values[j];
                if (keyAtIter > key) {
                    newKeys[i] = key;
                    newValues[i] = value;
                    i++;
                    break;
                }
                if (!(valueAtIter == null)) {
                    newKeys[i] = keyAtIter;
                    newValues[i] = valueAtIter;
                    i++;
                }
                j++;
            }

            // No greater key was found, so the new pair takes the last slot.
            if (j == oldSize) {
                newKeys[newSize - 1] = key;
                newValues[newSize - 1] = value;
            } else {
                // Copies the remaining non-null pairs, starting at the greater key at j. For
                // example, keys [2,5,9] with put(6) yield [2,5,6,9].
                for (k = j; i < newSize; k++) {
                    long keyAtIter = keys[k];
                    T valueAtIter = values[k];
                    if (!(valueAtIter == null)) {
                        newKeys[i] = keyAtIter;
                        newValues[i] = valueAtIter;
                        i++;
                    }
                }
            }
        } else {
            // No old value was non-null, so the result holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
