/*
 * Rebuilds a CalendarDateTime from a Parcel by reading headers until the object's end position and
 * dispatching on the field id in each header's low 16 bits. Ids 2 to 9 fill year, month, day,
 * hours, minutes, seconds, the UTC flag and the raw text. Any other id is passed to
 * ParcelReader.skipUnknownField. Fields that never appear stay 0, false or null.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class CalendarDateTimeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        int year = 0;
        boolean utc = false;
        String rawValue = null;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    year = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 3:
                    month = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 4:
                    day = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 5:
                    hours = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 6:
                    minutes = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 7:
                    seconds = ParcelReader.readIntField(parcel, readInt);
                    break;
                // '\b' is char 8, the UTC flag written under header 262152.
                case '\b':
                    utc = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                // '\t' is char 9, the raw text string.
                case '\t':
                    rawValue = ParcelReader.readStringField(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, readObjectEnd);
        // Argument order follows the constructor, not the order the locals were declared.
        return new CalendarDateTime(year, month, day, hours, minutes, seconds, utc, rawValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only sizes the array; every entry starts null.
        return new CalendarDateTime[size];
    }
}
