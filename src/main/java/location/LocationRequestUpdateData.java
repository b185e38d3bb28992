/*
 * Holds the six values of a location update request and writes each under its own field id inside
 * one safe-parcel object header, so a reader can pick the fields back out by id.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play services' location update request parcel, as LocationRequestUpdateDataCreator reads it: id 1
 * the operation (1 when absent), 2 the request, 3 a listener binder, 4 the pending intent, 5 and 6
 * two more binders.
 */
public final class LocationRequestUpdateData extends safeparcel.ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();

    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder binder;
    public final PendingIntent pendingIntent;
    public final IBinder secondBinder;
    public final IBinder thirdBinder;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, IBinder binder,
            PendingIntent pendingIntent, IBinder secondBinder, IBinder thirdBinder) {
        this.operation = operation;
        this.request = request;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the header's length slot, which finishObjectHeader fills in
        // once every field is written, so all field writes must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        // With false passed, a null request, intent or binder writes nothing for its id instead of
        // a null marker, while operation is always written.
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, secondBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 6, thirdBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
