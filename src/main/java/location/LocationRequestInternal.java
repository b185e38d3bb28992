/*
 * Holds one location request with its client identities, three strings, five flags and a long, and
 * writes them as one safe-parcel object. writeToParcel opens an object header, writes each field
 * under its fixed id, then closes the header. The ids written here must match the ones the creator
 * reads.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * Play services' internal location request parcel, as LocationRequestInternalCreator reads it: id 1
 * the request, 5 the client identities (DEFAULT_CLIENTS when absent), 6, 10 and 13 strings, 7, 8, 9,
 * 11 and 12 flags, 14 a long (Long.MAX_VALUE when absent).
 */
public final class LocationRequestInternal extends safeparcel.ParcelableBase {
    /**
     * Android reads a Parcelable back through a static field named CREATOR, so this field's name
     * is required.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

    /**
     * Collections.emptyList is immutable, so adding to it throws UnsupportedOperationException;
     * code holding it as clients must not modify the list.
     */
    public static final List<ClientIdentity> DEFAULT_CLIENTS = Collections.emptyList();

    public final LocationRequest locationRequest;
    public final List<ClientIdentity> clients;
    public final String firstString;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String secondString;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String thirdString;
    public final long longValue;

    /**
     * clients is a raw List stored without a copy, so later changes by the caller show in this
     * object and in what it writes.
     */
    @SuppressWarnings("unchecked")
    public LocationRequestInternal(LocationRequest locationRequest, List clients, String firstString, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, String secondString, boolean fourthFlag, boolean fifthFlag,
            String thirdString, long longValue) {
        this.locationRequest = locationRequest;
        this.clients = clients;
        this.firstString = firstString;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondString = secondString;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.thirdString = thirdString;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its start, and finishObjectHeader
        // patches in the length. Every field write must therefore sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, locationRequest, flags, false);
        // With writeNull false, a null list or string is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeString(parcel, 6, firstString, false);
        // Booleans and the long are written unconditionally, so ids 7 to 9, 11, 12 and 14 appear
        // in every parcel.
        SafeParcelWriter.writeBoolean(parcel, 7, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 8, secondFlag);
        SafeParcelWriter.writeBoolean(parcel, 9, thirdFlag);
        SafeParcelWriter.writeString(parcel, 10, secondString, false);
        SafeParcelWriter.writeBoolean(parcel, 11, fourthFlag);
        SafeParcelWriter.writeBoolean(parcel, 12, fifthFlag);
        SafeParcelWriter.writeString(parcel, 13, thirdString, false);
        SafeParcelWriter.writeLong(parcel, 14, longValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
