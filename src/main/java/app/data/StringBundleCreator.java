/*
 * Rebuilds a StringBundle from a parcel of tagged string fields. The loop reads one header int at
 * a time until the parcel position reaches the end offset returned by readHeaderSize. The header's
 * low 16 bits select one of fourteen string slots, ids 1 to 14, and readStringField reads that
 * field's value. Any other id goes to skipUnknownField instead of failing the read. All fourteen
 * values are then passed to the StringBundle constructor.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int readHeaderSize = ParcelReader.readHeaderSize(parcel);
        // Every slot starts null and stays null if its id never appears; if an id repeats, the
        // last value read is kept.
        String tag = null;
        String authority = null;
        String iid = null;
        String fids = null;
        String sids = null;
        String timezone = null;
        String common = null;
        String userLocale = null;
        String region = null;
        String deviceLocale = null;
        String appVersion = null;
        String gmsVersion = null;
        String appVmId = null;
        String appCertDigest = null;
        while (parcel.dataPosition() < readHeaderSize) {
            int readHeader = parcel.readInt();
            // Only the low half of the header picks the case: a header of 0x00040005, for example,
            // selects id 5 (sids), while the full header is still passed to the reader.
            switch (0xFFFF & readHeader) {
                case 1:
                    tag = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 2:
                    authority = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 3:
                    iid = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 4:
                    fids = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 5:
                    sids = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 6:
                    timezone = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 7:
                    common = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 8:
                    userLocale = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 9:
                    region = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 10:
                    deviceLocale = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 11:
                    appVersion = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 12:
                    gmsVersion = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 13:
                    appVmId = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 14:
                    appCertDigest = ParcelReader.readStringField(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeaderSize);
        // Arguments follow ids 1 to 14 in order, so a new field needs a case in the switch and a
        // matching place in this call.
        return new StringBundle(tag, authority, iid, fids, sids, timezone, common, userLocale, region, deviceLocale, appVersion, gmsVersion, appVmId, appCertDigest);
    }

    @Override public final Object[] newArray(int i) {
        return new StringBundle[i];
    }
}
