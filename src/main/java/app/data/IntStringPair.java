/*
 * Carries an int and a string, written as one safe-parcel object that the paired creator reads
 * back by field id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe-parcelable pair that IntStringCreator reads: id 2 the int, id 3 the string.
 */
public final class IntStringPair extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<IntStringPair> CREATOR = new IntStringCreator();

    public final int number;
    public final String text;

    public IntStringPair(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, number);
        // With the last argument false, a null text writes no field at all, so id 3 is simply
        // absent from the parcel.
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
