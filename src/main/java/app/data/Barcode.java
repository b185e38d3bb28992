/*
 * Holds a detected barcode's format, raw and display text, raw bytes, corner points, value type
 * and up to nine typed payloads, and writes them to a Parcel as numbered fields. writeToParcel
 * emits fields 1 through 15 in a fixed order between the calls to a_2.B0 and a_2.F0. The two int
 * fields are written inline as a header word followed by the value. The CREATOR field supplies the
 * reverse path, so it must read the same field numbers.
 */
package app.data;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode extends safeparcel.ParcelableBase {
    /**
     * The creator used when a Barcode is rebuilt from a Parcel; its field ids must match the ones
     * written below.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeInfoCreator();
    public final CalendarInfo calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicense driverLicense;
    public final EmailInfo email;
    public final UrlBookmark urlBookmark;
    public final GeoPoint geoPoint;
    public final int format;
    /**
     * Stored as the array reference given to the constructor, so later changes by the caller show
     * through here and in what gets written; rawBytes is kept the same way.
     */
    public final Point[] cornerPoints;
    public final byte[] rawBytes;
    public final String rawValue;
    public final PhoneInfo phone;
    public final SmsInfo sms;
    public final String displayValue;
    public final WifiInfo wifi;
    public final int valueType;

    @Override // android.os.Parcelable, safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed back to a_2.F0 at the end, so every field write must
        // happen between these two calls.
        int position = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        int format = this.format;
        // Header for field 1 with a 4-byte size.
        parcel.writeInt(262145);
        parcel.writeInt(format);
        androidx.navigation.fragment.a_2.r0(parcel, 2, this.rawValue, false);
        androidx.navigation.fragment.a_2.r0(parcel, 3, this.displayValue, false);
        androidx.navigation.fragment.a_2.j0(parcel, 4, this.rawBytes, false);
        androidx.navigation.fragment.a_2.v0(parcel, 5, this.cornerPoints, flags, false);
        int valueType = this.valueType;
        // Header for field 6 with a 4-byte size.
        parcel.writeInt(262150);
        parcel.writeInt(valueType);
        // Fields 7 through 15 are the typed payloads, each passed along with the caller's flags.
        androidx.navigation.fragment.a_2.q0(parcel, 7, this.contactInfo, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 8, this.driverLicense, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 9, this.email, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 10, this.urlBookmark, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 11, this.geoPoint, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 12, this.phone, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 13, this.sms, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 14, this.wifi, flags, false);
        androidx.navigation.fragment.a_2.q0(parcel, 15, this.calendarEvent, flags, false);
        androidx.navigation.fragment.a_2.F0(parcel, position);
    }

    public Barcode(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ContactInfo contactInfo, DriverLicense driverLicense, EmailInfo emailInfo, UrlBookmark urlBookmark, GeoPoint geoPoint, PhoneInfo phoneInfo, SmsInfo smsInfo, WifiInfo wifiInfo, CalendarInfo calendarInfo) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = emailInfo;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
        this.phone = phoneInfo;
        this.sms = smsInfo;
        this.wifi = wifiInfo;
        this.calendarEvent = calendarInfo;
    }
}
