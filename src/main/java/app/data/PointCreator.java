/*
 * Rebuilds a Point from two doubles tagged with ids 2 and 3. Other ids are skipped, fields that
 * are absent stay 0.0, and checkEnd runs at the end.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class PointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        double field2 = 0.0d;
        double field3 = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readDouble(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Point(field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Point[size];
    }
}
