/*
 * Client side of a Binder interface. Each method writes its arguments into a new parcel from
 * newParcel, in a fixed order the remote side must read back the same way. One-way calls go
 * through transactWithoutReply and return nothing. The rest wait on transactWithReply, copy the
 * result out of the reply, then recycle the reply. Parcelable arguments and callbacks are written
 * with ParcelUtils.write.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import shared.ParcelUtils;
import binder.RemoteProxy;

import java.util.ArrayList;
import java.util.List;

// Binder proxy; the numbers passed to the transact calls are the remote transaction codes.
public final class MeasurementServiceClient extends RemoteProxy implements MeasurementService {
    @Override
    public final List<UserProperty> queryUserProperties(String origin, String name, String appId, boolean z) {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeString(appId);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag is sent as an int: true writes 1 and false writes 0.
        parcel.writeInt(z ? 1 : 0);
        Parcel reply = transactWithReply(15, parcel);
        // createTypedArrayList reads a count and then each element through CREATOR; a negative
        // count written by the remote side gives null, not an empty list.
        ArrayList<UserProperty> arrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        // The list is fully built before this line, so recycling the reply does not affect the
        // returned elements.
        reply.recycle();
        return arrayList;
    }

    @Override
    public final List<UserProperty> getUserPropertiesForApp(String appId, String origin, boolean z, Callback callback) {
        Parcel parcel = newParcel();
        parcel.writeString(appId);
        parcel.writeString(origin);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag is written before the callback, and this order is part of the protocol.
        parcel.writeInt(z ? 1 : 0);
        ParcelUtils.write(parcel, callback);
        Parcel reply = transactWithReply(14, parcel);
        ArrayList<UserProperty> arrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return arrayList;
    }

    /**
     * The descriptor string and the int 4 are handed unchanged to RemoteProxy together with the
     * binder.
     */
    public MeasurementServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 4);
    }

    @Override
    public final void batchUploadAnalyticsData(Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, callback);
        // No reply parcel is read, so nothing comes back to the caller from this call.
        transactWithoutReply(4, parcel);
    }

    @Override
    public final void endSession(Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(20, parcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, Callback callback) {
        Parcel parcel = newParcel();
        // The bundle must be written before the callback to match the read order on the remote
        // side.
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(19, parcel);
    }

    @Override
    public final void logEventAt(long mmTime, String appId, String name, String params) {
        Parcel parcel = newParcel();
        // The timestamp comes first, followed by three strings; reordering these writes would
        // shift every field the remote side reads.
        parcel.writeLong(mmTime);
        parcel.writeString(appId);
        parcel.writeString(name);
        parcel.writeString(params);
        transactWithoutReply(10, parcel);
    }

    @Override
    public final void logEvent(EventData eventData, Callback callback) {
        Parcel parcel = newParcel();
        // The event is written before the callback, as in the other event and property setters.
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(1, parcel);
    }

    @Override
    public final void clearAppData(Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(6, parcel);
    }

    @Override
    public final List<ConditionalProperty> getConditionalUserProperties(String appId, String origin, String name) {
        Parcel parcel = newParcel();
        parcel.writeString(appId);
        parcel.writeString(origin);
        parcel.writeString(name);
        Parcel reply = transactWithReply(17, parcel);
        // Like the other list readers, this returns null rather than an empty list when the remote
        // side wrote a null list.
        ArrayList<ConditionalProperty> properties = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final String getAppInstanceId(Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, callback);
        Parcel reply = transactWithReply(11, parcel);
        // readString yields null if the remote side wrote a null string.
        String instanceId = reply.readString();
        reply.recycle();
        return instanceId;
    }

    @Override
    public final void initializeApp(Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(18, parcel);
    }

    @Override
    public final List<ConditionalProperty> getConditionalUserPropertiesForApp(String appId, String origin, Callback callback) {
        Parcel parcel = newParcel();
        parcel.writeString(appId);
        parcel.writeString(origin);
        // Unlike getConditionalUserProperties, this call sends two strings followed by a callback.
        ParcelUtils.write(parcel, callback);
        Parcel reply = transactWithReply(16, parcel);
        ArrayList<ConditionalProperty> conditionalProperties = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return conditionalProperties;
    }

    @Override
    public final byte[] packageEventBytes(EventData eventData, String appId) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, eventData);
        parcel.writeString(appId);
        Parcel reply = transactWithReply(9, parcel);
        // createByteArray returns null if the remote side wrote a null array, so callers must
        // handle both null and empty results.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void setUserProperty(UserProperty userProperty, Callback callback) {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, userProperty);
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(2, parcel);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalProperty conditionalProperty, Callback callback) {
        Parcel parcel = newParcel();
        // The property is written before the callback, the same order used by setUserProperty.
        ParcelUtils.write(parcel, conditionalProperty);
        ParcelUtils.write(parcel, callback);
        transactWithoutReply(12, parcel);
    }
}
