/*
 * Static pass-throughs to Play services' SafeParcelReader, offering several names for each reader
 * method so that any parcel creator's call resolves to the same library method. A creator first
 * calls an object-header method and keeps the end position it returns. It then reads each field
 * with the typed method that matches the field's header, or skips the field. Last, it hands that
 * end position to one of the end checks, which throws when the parcel position does not match it.
 * The class keeps no state; every result comes straight from the library.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' SafeParcelReader under the names the first commit's parcel creators call (several
 * names for one reader method); each hands on to the real one.
 */
public class ParcelReader {
    /**
     * Protected and empty, so code outside the package and its subclasses cannot create an
     * instance, while subclasses can still be declared.
     */
    protected ParcelReader() {
    }

    // The object's header: its end position; the check that the parcel stopped there.
    public static int readObjectEnd(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    /**
     * Gives the same result as readObjectEnd; keep the returned end position for the closing
     * check.
     */
    public static int validateHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static int readHeaderSize(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    /**
     * end must be the value the header call returned for this same object; any other value makes
     * the check fail once the fields are read.
     */
    public static void finishObject(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void checkEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void ensureAtEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void finishSection(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void finishHeader(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }

    // One field by type after its header (the callers read the header int); unknown ids are
    // skipped by their size.
    // (readHeader(parcel) is the object header too, as its callers read it.)
    public static int readHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    /**
     * Moves the position past the field by the size encoded in header without reading its value,
     * so later fields still start where they should.
     */
    public static void skipField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void skipUnknownField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static int readInt(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }
    public static int readIntField(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }
    public static long readLong(Parcel parcel, int header) { return SafeParcelReader.readLong(parcel, header); }
    public static boolean readBoolean(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }
    public static boolean readBooleanField(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }
    public static double readDouble(Parcel parcel, int header) { return SafeParcelReader.readDouble(parcel, header); }
    public static double readDoubleField(Parcel parcel, int header) { return SafeParcelReader.readDouble(parcel, header); }
    public static String readString(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }
    public static String readStringField(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }
    public static byte[] readByteArrayField(Parcel parcel, int header) { return SafeParcelReader.createByteArray(parcel, header); }
    public static Bundle readBundle(Parcel parcel, int header) { return SafeParcelReader.createBundle(parcel, header); }
    public static IBinder readBinder(Parcel parcel, int header) { return SafeParcelReader.readIBinder(parcel, header); }

    /**
     * All three parcelable readers make the same call; creator builds the nested object from the
     * field's bytes.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Each element is built through creator, so creator must match the element type that was
     * written into the field.
     */
    public static <T> T[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
