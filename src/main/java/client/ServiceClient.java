/*
 * Adapts GmsClient for subclasses: its two overrides forward to plain public methods that
 * subclasses can override instead.
 */
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import features.ApiFeature;

/**
 * Play services' GmsClient (a client bound to a Play services service) under the name the first
 * commit uses; getFeatures is its getApiFeatures, getGetServiceRequestExtras its
 * getGetServiceRequestExtraArgs.
 */
public abstract class ServiceClient extends GmsClient<IInterface> {
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, connectionFailedListener);
    }

    /**
     * Returns no features by default. getApiFeatures returns this array as its Feature[] result,
     * so a subclass lists its ApiFeatures here.
     */
    public ApiFeature[] getFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public Feature[] getApiFeatures() {
        return getFeatures();
    }

    /**
     * Returns a new empty Bundle on each call, which getGetServiceRequestExtraArgs passes to
     * GmsClient. Subclasses override it to add extras to the service request.
     */
    public Bundle getGetServiceRequestExtras() {
        return new Bundle();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getGetServiceRequestExtras();
    }
}
