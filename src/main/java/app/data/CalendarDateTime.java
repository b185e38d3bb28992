/*
 * Holds a calendar date and time as separate int parts, a UTC flag and the raw text. It writes
 * them as Parcel fields 2 through 9 in a fixed order that CalendarDateTimeCreator reads back by
 * id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarDateTime extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();
    public int day;
    public int hours;
    public int year;
    public int month;
    public String rawValue;
    public boolean utc;
    public int seconds;
    public int minutes;

    @Override // android.os.Parcelable, safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int utcValue;
        int position = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        // Each header packs the field size (4 bytes) and the field id.
        parcel.writeInt(262146);
        // 262146 is 262144 plus id 2, so year travels as field 2; each later header adds one, up
        // to 262152 for the UTC flag.
        parcel.writeInt(this.year);
        parcel.writeInt(262147);
        parcel.writeInt(this.month);
        parcel.writeInt(262148);
        parcel.writeInt(this.day);
        parcel.writeInt(262149);
        parcel.writeInt(this.hours);
        parcel.writeInt(262150);
        parcel.writeInt(this.minutes);
        parcel.writeInt(262151);
        parcel.writeInt(this.seconds);
        parcel.writeInt(262152);
        // The flag goes out as an int word: 1 when utc is true, 0 otherwise.
        if (this.utc) {
            utcValue = 1;
        } else {
            utcValue = 0;
        }
        parcel.writeInt(utcValue);
        androidx.navigation.fragment.a_2.r0(parcel, 9, this.rawValue, false);
        androidx.navigation.fragment.a_2.F0(parcel, position);
    }

    /**
     * Leaves every field at its Java default: zeros, false and a null rawValue.
     */
    public CalendarDateTime() {
    }

    /**
     * Arguments are stored as given; values such as month or hours are not range-checked.
     */
    public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean utc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.utc = utc;
        this.rawValue = rawValue;
    }
}
