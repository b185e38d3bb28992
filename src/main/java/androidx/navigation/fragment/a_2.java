package androidx.navigation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * R8-merged static helpers; E = Navigation.findNavController(activity, viewId). The parcelables'
 * writers: B0/F0 begin/finish the object header, r0 writeString, q0 writeParcelable, i0 writeBundle,
 * j0 writeByteArray, v0 writeTypedArray, w0 writeTypedList (Play services' SafeParcelWriter). The
 * compact hash map's table helpers (Guava's CompactHashing): H0 makes a table for a bucket count,
 * G0/J0 read/write a bucket's 1-based chain head, E0 unlinks a key's (and value's) entry.
 */
public final class a_2 {

    private a_2() {
    }

    public static NavController E(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static int B0(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void F0(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void r0(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void q0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void i0(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void j0(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void v0(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, writeNull);
    }

    public static <T extends Parcelable> void w0(Parcel parcel, int id, List<T> values, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, values, writeNull);
    }

    /** A hash table of the given bucket count: bytes up to 256 buckets, shorts up to 65536, else ints. */
    public static Object H0(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    /** The chain head in a bucket (0 for an empty one). */
    public static int G0(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    /** Sets the chain head of a bucket. */
    public static void J0(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Unlinks the entry of key from its chain (and, when values is given, only if its value equals
     * value) and returns its slot, or -1 when there is none. The slot's arrays are left to the
     * caller.
     */
    public static int E0(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = location.GmsUtils.hashObject(key);
        int tableIndex = hash & mask;
        int next = G0(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && location.GmsUtils.equalsNullSafe(key, keys[entryIndex])
                    && (values == null || location.GmsUtils.equalsNullSafe(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    J0(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
