/*
 * A parcelable pair of a phone credential and a token, written as field 1 and field 2. Its CREATOR
 * is a PhoneRequestCreator.
 */
package auth2;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.PhoneCredential;
import parcel.ParcelableBase;

public final class PhoneCredentialRequest extends ParcelableBase {
    public static final Parcelable.Creator<PhoneCredentialRequest> CREATOR = new PhoneRequestCreator();
    public final PhoneCredential credential;
    public final String token;

    public PhoneCredentialRequest(PhoneCredential credential, String str) {
        this.credential = credential;
        this.token = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to the final call, so both fields must be written
        // between the two calls.
        int headerPosition = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        androidx.navigation.fragment.a_2.q0(parcel, 1, this.credential, i, false);
        androidx.navigation.fragment.a_2.r0(parcel, 2, this.token, false);
        androidx.navigation.fragment.a_2.F0(parcel, headerPosition);
    }
}
