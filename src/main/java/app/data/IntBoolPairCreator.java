/*
 * Rebuilds an IntBoolPair from a Parcel, reading field 2 as the int and field 3 as the boolean,
 * and skipping any other field id until the object's end position.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class IntBoolPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        int intValue = 0;
        boolean boolValue = false;
        // Fields can come in either order; one that never appears keeps 0 or false.
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) readInt;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    boolValue = ParcelReader.readBooleanField(parcel, readInt);
                }
            } else {
                intValue = ParcelReader.readIntField(parcel, readInt);
            }
        }
        // Called with the same end position read at the start, after every header up to it has
        // been consumed.
        ParcelReader.finishObject(parcel, readObjectEnd);
        return new IntBoolPair(intValue, boolValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IntBoolPair[size];
    }
}
