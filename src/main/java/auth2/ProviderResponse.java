/*
 * A parcelable record of a provider id, a list of provider user entries and user info, written as
 * fields 1, 2 and 3. Its CREATOR is a ProviderResponseCreator, and the constructor stores each
 * value as given.
 */
package auth2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import authapi.UserInfo;
import parcel.ParcelableBase;

public final class ProviderResponse extends ParcelableBase {
    public static final Parcelable.Creator<ProviderResponse> CREATOR = new ProviderResponseCreator();
    public final String providerId;
    public final List<ProviderUserInfo> providerData;
    public final UserInfo userInfo;

    public ProviderResponse(String str, List<ProviderUserInfo> list, UserInfo userInfo) {
        this.providerId = str;
        this.providerData = list;
        this.userInfo = userInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value kept here is passed to the final call, so all three fields must be written
        // between the two calls.
        int headerPosition = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        androidx.navigation.fragment.a_2.r0(parcel, 1, this.providerId, false);
        androidx.navigation.fragment.a_2.w0(parcel, 2, this.providerData, false);
        androidx.navigation.fragment.a_2.q0(parcel, 3, this.userInfo, i, false);
        androidx.navigation.fragment.a_2.F0(parcel, headerPosition);
    }
}
