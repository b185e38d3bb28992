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
 * j0 writeByteArray, v0 writeTypedArray, w0 writeTypedList (Play services' SafeParcelWriter).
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
}
