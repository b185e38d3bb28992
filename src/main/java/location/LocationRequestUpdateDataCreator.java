/*
 * Rebuilds a LocationRequestUpdateData by reading numbered fields 1 to 6 until the end recorded in
 * the header, skipping unknown numbers and checking the end position before construction. Field 2
 * is decoded with LocationRequestInternal.CREATOR, and fields 3, 5 and 6 are read as binders.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        LocationRequestInternal request = null;
        IBinder secondBinder = null;
        IBinder thirdBinder = null;
        // Field 1 defaults to 1 when absent; the other fields default to null.
        int intValue = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = ParcelReader.readParcelable(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    secondBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    thirdBinder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments run in field order 1 to 6. Fields 3, 5 and 6 are all IBinder, so swapping them
        // here would compile but mix up which binder goes where.
        return new LocationRequestUpdateData(intValue, request, binder, pendingIntent, secondBinder, thirdBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationRequestUpdateData[size];
    }
}
