/*
 * Rebuilds a DeviceOrientationRequestInternal from a safe-parcel payload. It reads the object
 * header for the end position and walks field headers until that end. It keeps ids 1 to 3, skips
 * the rest, then checks the end before constructing the object.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import java.util.List;

import locationapi.DeviceOrientationRequest;
import safeparcel.ParcelReader;

/**
 * The creator of DeviceOrientationRequestInternal, reading what its writer writes: id 1 the request,
 * 2 the client identities, 3 the tag; the request and clients default as the class's constants.
 */
public final class BodyInclude implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override
    public DeviceOrientationRequestInternal createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        DeviceOrientationRequest request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
        List<ClientIdentity> clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        // A parcel without field 3 leaves the tag null.
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a safe-parcel header hold the field id, so the char cast extracts
            // it. For example, a header whose low half is 2 selects the client list whatever its
            // size bits say.
            switch ((char) header) {
                case 1:
                    request = ParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 3:
                    tag = ParcelReader.readString(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded size, so a payload with extra fields
                // still parses.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This fails if reading stopped anywhere but the end the header announced.
        ParcelReader.checkEnd(parcel, end);
        return new DeviceOrientationRequestInternal(request, clients, tag);
    }

    @Override
    public DeviceOrientationRequestInternal[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
