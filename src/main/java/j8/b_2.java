package j8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Play services' SafeParcelReader under the name and member names R8 left: x reads the object
 * header, k checks the end, w skips a field, f a string, e a parcelable, t a long.
 */
public final class b_2 {
    private b_2() {
    }

    public static int x(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void w(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String f(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static long t(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }
}
