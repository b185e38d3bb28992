/*
 * Holds a calendar event's summary, description, location, organizer, status and start and end
 * times, and writes them as Parcel fields 2 through 8.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarEvent extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventCreator();
    /**
     * end and start are nested CalendarDateTime objects, written as fields 8 and 7 with the
     * caller's flags.
     */
    public CalendarDateTime end;
    public String location;
    public String organizer;
    public String status;
    public String summary;
    public String description;
    public CalendarDateTime start;

    @Override // android.os.Parcelable, safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        // Text fields take ids 2 to 6 in the order summary, description, location, organizer,
        // status; a reader keyed on these ids must use the same numbers.
        androidx.navigation.fragment.a_2.r0(parcel, 2, this.summary, false);
        androidx.navigation.fragment.a_2.r0(parcel, 3, this.description, false);
        androidx.navigation.fragment.a_2.r0(parcel, 4, this.location, false);
        androidx.navigation.fragment.a_2.r0(parcel, 5, this.organizer, false);
        androidx.navigation.fragment.a_2.r0(parcel, 6, this.status, false);
        androidx.navigation.fragment.a_2.q0(parcel, 7, this.start, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 8, this.end, flags, false);
        androidx.navigation.fragment.a_2.F0(parcel, position);
    }

    /**
     * Leaves every field null.
     */
    public CalendarEvent() {
    }

    /**
     * Stores references as given, so start and end are shared with the caller.
     */
    public CalendarEvent(String summary, String description, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
