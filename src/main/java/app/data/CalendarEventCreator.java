/*
 * Rebuilds a CalendarEvent from a Parcel: the object's end position is read first, then field
 * headers are read one by one and dispatched on their id until that end, and the collected values
 * are passed to the constructor in id order.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what CalendarEvent.writeToParcel writes: ids 2 to 6 the texts, 7 and 8 the start and end.
 */
public final class CalendarEventCreator implements Parcelable.Creator<CalendarEvent> {
    @Override
    public CalendarEvent createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        // Each field absent from the parcel stays null, so an event written without an end is
        // built with end null.
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        CalendarDateTime start = null;
        CalendarDateTime end = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the id: 65543 (0x10007) gives 7,
            // read as start.
            switch ((char) header) {
                case 2:
                    summary = ParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    description = ParcelReader.readStringField(parcel, header);
                    break;
                case 4:
                    location = ParcelReader.readStringField(parcel, header);
                    break;
                case 5:
                    organizer = ParcelReader.readStringField(parcel, header);
                    break;
                case 6:
                    status = ParcelReader.readStringField(parcel, header);
                    break;
                case 7:
                    start = ParcelReader.readParcelableField(parcel, header, CalendarDateTime.CREATOR);
                    break;
                case 8:
                    end = ParcelReader.readParcelableField(parcel, header, CalendarDateTime.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, objectEnd);
        return new CalendarEvent(summary, description, location, organizer, status, start, end);
    }

    @Override
    public CalendarEvent[] newArray(int size) {
        // Returns size empty slots, as Parcelable.Creator expects.
        return new CalendarEvent[size];
    }
}
