/*
 * Rebuilds an IntStringPair from a parcel. It reads tagged fields until the parcel position
 * reaches the end offset given by ParcelReader.readHeaderSize. The low 16 bits of each header
 * choose the field: 2 is the int, 3 is the string, and any other id is skipped. Fields that never
 * appear stay at 0 and null.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int readHeaderSize = ParcelReader.readHeaderSize(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < readHeaderSize) {
            int readHeader = parcel.readInt();
            switch (0xFFFF & readHeader) {
                case 2:
                    i = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 3:
                    str = ParcelReader.readStringField(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeaderSize);
        return new IntStringPair(i, str);
    }

    @Override public final Object[] newArray(int i) {
        return new IntStringPair[i];
    }
}
