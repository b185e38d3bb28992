/*
 * Rebuilds a TwoConfigBundle from a parcel. readHeader returns the end position, and each field is
 * read by its id until that position is reached. Ids 1 to 5 are strings and ids 6 and 7 are
 * ConnectionConfig objects; unknown ids are skipped, and checkEnd runs once the loop finishes.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        ConnectionConfig connectionConfig = null;
        ConnectionConfig connectionConfig2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the readers
            // receive the full header. If an id appears twice, the later value wins.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    connectionConfig = ParcelReader.readParcelable(parcel, header, ConnectionConfig.CREATOR);
                    break;
                case 7:
                    connectionConfig2 = ParcelReader.readParcelable(parcel, header, ConnectionConfig.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Any field missing from the parcel stays null.
        return new TwoConfigBundle(field1, field2, field3, field4, field5, connectionConfig, connectionConfig2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TwoConfigBundle[size];
    }
}
