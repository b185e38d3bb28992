/*
 * Rebuilds a LocationRequestInternal from a parcel of numbered fields. The header gives the end
 * position, and the loop reads field headers and dispatches on each field number until that end.
 * Fields may therefore arrive in any order, and unknown numbers are skipped. Fields that never
 * appear keep their starting values, and checkEnd verifies the final position before the
 * constructor runs.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.ClientIdentity;
import safeparcel.ParcelReader;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LocationRequest locationRequest = null;
        String thirdString = null;
        String secondString = null;
        // Absent fields keep these defaults: the shared DEFAULT_CLIENTS list, false flags, null
        // strings, and Long.MAX_VALUE for field 14.
        List list = LocationRequestInternal.DEFAULT_CLIENTS;
        String firstString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        long longValue = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field number, while each
            // reader still receives the whole header. Numbers 2 to 4, and any others not listed,
            // go to the default branch and are skipped.
            switch ((char) header) {
                case 1:
                    locationRequest = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\b':
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\n':
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\f':
                    fifthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\r':
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments appear in field-number order: 1, 5, then 6 through 14.
        return new LocationRequestInternal(locationRequest, list, firstString, firstFlag, secondFlag, thirdFlag, secondString, fourthFlag, fifthFlag, thirdString, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed array, so callers get LocationRequestInternal[] rather than Object[].
        return new LocationRequestInternal[size];
    }
}
