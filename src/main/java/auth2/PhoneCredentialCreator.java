/*
 * Reads a SignInRequest from a parcel by walking its fields up to the end that validateHeader
 * returns. Field 1 is read as a CredentialRequest and every other field is skipped.
 */
package auth2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator<SignInRequest> {
    @Override
    public final SignInRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        CredentialRequest credentialRequest = null;
        // If field 1 never appears, the request wraps null, and if it appears twice, the later
        // value wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if (((char) readInt) != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                credentialRequest = ParcelReader.createParcelable(parcel, readInt, CredentialRequest.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(credentialRequest);
    }

    @Override
    public final SignInRequest[] newArray(int size) {
        return new SignInRequest[size];
    }
}
