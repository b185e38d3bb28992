/*
 * Rebuilds a BarcodeData from a Parcel written as a sequence of numbered fields. createFromParcel
 * first reads where the object ends, then loops reading one header word at a time, dispatching on
 * the field id in its low 16 bits and letting ParcelReader read or skip the field body. Fields may
 * arrive in any order. Any field that never appears keeps its default of null, 0, false or 0.0.
 * ParcelReader.finishObject is called with the same end position before the object is built.
 */
package app.data;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Position just past this object's fields; the loop runs until the parcel's data position
        // reaches it.
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        String rawValue = null;
        String displayValue = null;
        Point[] cornerPoints = null;
        EmailData email = null;
        ContactData contactData = null;
        DriverLicenseData driverLicenseData = null;
        GeoPointData geoPointData = null;
        PhoneData phoneData = null;
        SmsData smsData = null;
        CalendarEvent calendarEvent = null;
        WifiData wifiData = null;
        ExtraData extraData = null;
        byte[] rawBytes = null;
        double doubleValue = 0.0d;
        int format = 0;
        int valueType = 0;
        boolean booleanValue = false;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id: a header of 262146 gives
            // (char) 262146 = 2, so it is read as format.
            switch ((char) readInt) {
                case 2:
                    format = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 3:
                    rawValue = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 4:
                    displayValue = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 5:
                    valueType = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 6:
                    cornerPoints = ParcelReader.readTypedArrayField(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    email = ParcelReader.readParcelableField(parcel, readInt, EmailData.CREATOR);
                    break;
                case 8:
                    contactData = ParcelReader.readParcelableField(parcel, readInt, ContactData.CREATOR);
                    break;
                case 9:
                    driverLicenseData = ParcelReader.readParcelableField(parcel, readInt, DriverLicenseData.CREATOR);
                    break;
                case 10:
                    geoPointData = ParcelReader.readParcelableField(parcel, readInt, GeoPointData.CREATOR);
                    break;
                case 11:
                    phoneData = ParcelReader.readParcelableField(parcel, readInt, PhoneData.CREATOR);
                    break;
                case 12:
                    smsData = ParcelReader.readParcelableField(parcel, readInt, SmsData.CREATOR);
                    break;
                case 13:
                    calendarEvent = ParcelReader.readParcelableField(parcel, readInt, CalendarEvent.CREATOR);
                    break;
                case 14:
                    wifiData = ParcelReader.readParcelableField(parcel, readInt, WifiData.CREATOR);
                    break;
                case 15:
                    extraData = ParcelReader.readParcelableField(parcel, readInt, ExtraData.CREATOR);
                    break;
                // Field ids 16, 17 and 18 carry the raw bytes, a boolean and a double.
                case 16:
                    rawBytes = ParcelReader.readByteArrayField(parcel, readInt);
                    break;
                case 17:
                    booleanValue = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 18:
                    doubleValue = ParcelReader.readDoubleField(parcel, readInt);
                    break;
                // Any other id goes to ParcelReader.skipUnknownField with its header, and the loop
                // continues with the next field.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, readObjectEnd);
        // Values are passed in the order BarcodeData's constructor takes them, which differs from
        // the field-id order above; for example rawBytes comes from field 16 but is the fifteenth
        // argument.
        return new BarcodeData(format, rawValue, displayValue, valueType, cornerPoints, email, contactData, driverLicenseData, geoPointData, phoneData, smsData, calendarEvent, wifiData, extraData, rawBytes, booleanValue, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates the array; every element starts null.
        return new BarcodeData[size];
    }
}
