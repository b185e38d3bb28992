/*
 * Bundles a device-orientation request with a list of client identities and a tag into an
 * immutable parcelable value. equals compares all three fields through ObjectUtils.equal, while
 * hashCode looks only at the request. toString sizes its builder from the parts it prints.
 * writeToParcel writes the three fields under numbers 1 to 3, between an opening call and a
 * closing call that share one position.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import client.ObjectUtils;

import locationapi.DeviceOrientationRequest;

import safeparcel.BaseParcelable;

import textbuild.Appender;

import textutil.Builders;
import textutil.Lengths;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends BaseParcelable {
    /**
     * EMPTY_CLIENTS comes from Collections.emptyList, so it is immutable and shared, and code must
     * never add to it.
     */
    public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();
    public static final DeviceOrientationRequest DEFAULT_REQUEST = new DeviceOrientationRequest();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new BodyInclude();
    public final DeviceOrientationRequest deviceOrientationRequest;
    public final List<ClientIdentity> clients;
    public final String tag;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<ClientIdentity> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal other = (DeviceOrientationRequestInternal) obj;
        return ObjectUtils.equal(this.deviceOrientationRequest, other.deviceOrientationRequest) && ObjectUtils.equal(this.clients, other.clients) && ObjectUtils.equal(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Hashes only the request, so instances that differ only in clients or tag share a hash. A
        // null request makes this throw NullPointerException.
        return this.deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        String requestText = String.valueOf(this.deviceOrientationRequest);
        String clientsText = String.valueOf(this.clients);
        String tagText = this.tag;
        // 77 is the length of the fixed text: 58 for the opening literal, 10 for ", clients=", 7
        // for ", tag='" and 2 for "'}". String.valueOf keeps a null tag from failing the length
        // sum.
        StringBuilder builder = new StringBuilder(Lengths.sum(requestText.length(), 77, clientsText.length(), String.valueOf(tagText).length()));
        Appender.appendAll(builder, "DeviceOrientationRequestInternal{deviceOrientationRequest=", requestText, ", clients=", clientsText);
        return Builders.appendAndBuild(builder, ", tag='", tagText, "'}");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to the closing call on the last line, so the two
        // must stay paired and every field write must sit between them.
        int headerPosition = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        androidx.navigation.fragment.a_2.q0(parcel, 1, this.deviceOrientationRequest, flags, false);
        androidx.navigation.fragment.a_2.w0(parcel, 2, this.clients, false);
        androidx.navigation.fragment.a_2.r0(parcel, 3, this.tag, false);
        androidx.navigation.fragment.a_2.F0(parcel, headerPosition);
    }
}
