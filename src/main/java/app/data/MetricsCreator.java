/*
 * Rebuilds a Metrics object from a parcel by reading id-tagged fields up to the end position given
 * by the header. Ids 2, 3, 4 and 6 are ints, id 5 is a long, and any other id is skipped before
 * checkEnd runs.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class MetricsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        long field5 = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header select the field. Missing fields stay 0, and a
            // repeated id keeps its last value.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The arguments follow field id order 2 to 6, so the long from id 5 comes before the int
        // from id 6.
        return new Metrics(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Metrics[size];
    }
}
