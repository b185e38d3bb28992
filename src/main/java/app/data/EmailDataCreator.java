/*
 * Rebuilds an EmailData from a Parcel: field headers are read until the object's end and
 * dispatched on their id, then the four values go to the constructor.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what EmailData.writeToParcel writes: id 2 the type, 3 to 5 address, subject and body.
 */
public final class EmailDataCreator implements Parcelable.Creator<EmailData> {
    @Override
    public EmailData createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        // A missing type stays 0 and missing texts stay null.
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // Only the header's low 16 bits pick the case, so 65540 (0x10004) is read as subject.
            switch ((char) header) {
                case 2:
                    type = ParcelReader.readIntField(parcel, header);
                    break;
                case 3:
                    address = ParcelReader.readStringField(parcel, header);
                    break;
                case 4:
                    subject = ParcelReader.readStringField(parcel, header);
                    break;
                case 5:
                    body = ParcelReader.readStringField(parcel, header);
                    break;
                default:
                    // Id 1 and any other unknown id are skipped, leaving the read to go on.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, objectEnd);
        return new EmailData(type, address, subject, body);
    }

    @Override
    public EmailData[] newArray(int size) {
        return new EmailData[size];
    }
}
