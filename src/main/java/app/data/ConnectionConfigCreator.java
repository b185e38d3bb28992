/*
 * Rebuilds a ConnectionConfig from a Parcel by reading its end position, then each field header
 * until that end, dispatching on the header's id and passing the collected values to the
 * constructor in id order 1 to 8.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what ConnectionConfig.writeToParcel writes: ids 1 to 6 the ints, 7 the secure flag, 8 the host.
 */
public final class ConnectionConfigCreator implements Parcelable.Creator<ConnectionConfig> {
    @Override
    public ConnectionConfig createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        // Absent fields keep these defaults: 0 for the ints, false for secure, null for host.
        int port = 0;
        int timeout = 0;
        int retries = 0;
        int backoff = 0;
        int maxSize = 0;
        int limit = 0;
        boolean secure = false;
        String host = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The id is the header's low 16 bits: a header of 65539 (0x10003) gives 3 and is read
            // as retries.
            switch ((char) header) {
                case 1:
                    port = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    timeout = ParcelReader.readIntField(parcel, header);
                    break;
                case 3:
                    retries = ParcelReader.readIntField(parcel, header);
                    break;
                case 4:
                    backoff = ParcelReader.readIntField(parcel, header);
                    break;
                case 5:
                    maxSize = ParcelReader.readIntField(parcel, header);
                    break;
                case 6:
                    limit = ParcelReader.readIntField(parcel, header);
                    break;
                case 7:
                    secure = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 8:
                    host = ParcelReader.readStringField(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 8 are skipped, not rejected, so the rest of the object
                    // still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, objectEnd);
        return new ConnectionConfig(port, timeout, retries, backoff, maxSize, limit, secure, host);
    }

    @Override
    public ConnectionConfig[] newArray(int size) {
        // Returns size empty slots.
        return new ConnectionConfig[size];
    }
}
