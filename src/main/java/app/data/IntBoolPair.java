/*
 * Carries an int and a boolean, written as one safe-parcel object that the paired creator reads
 * back by field id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe-parcelable pair that IntBoolPairCreator reads: id 2 the int, id 3 the boolean.
 */
public final class IntBoolPair extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<IntBoolPair> CREATOR = new IntBoolPairCreator();

    public final int intValue;
    public final boolean boolValue;

    public IntBoolPair(int intValue, boolean boolValue) {
        this.intValue = intValue;
        this.boolValue = boolValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader, which fills in
        // the object's length once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, intValue);
        SafeParcelWriter.writeBoolean(parcel, 3, boolValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
