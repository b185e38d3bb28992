/*
 * Rebuilds a StringPairParcelable from a safe-parcel object by reading field headers until the
 * object's end and keeping the strings found under ids 2 and 3.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what StringPairParcelable.writeToParcel writes: ids 2 and 3 the first and second string.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public StringPairParcelable createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, the field id used by the cases
            // below.
            switch ((char) header) {
                case 2:
                    first = ParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    second = ParcelReader.readStringField(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so objects with extra fields still parse; a missing
                    // id leaves its string null.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, objectEnd);
        return new StringPairParcelable(first, second);
    }

    @Override
    public StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
