/*
 * Binds to the location service over a binder, giving ServiceClient its descriptor, start action,
 * feature list, minimum service version, and a request extra that carries the client name.
 * createServiceInterface turns the returned binder into a typed service object, and holder gives
 * typed access to it.
 */
package location;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;

import com.google.android.gms.common.internal.ClientSettings;
import client.ServiceClient;

import features.ApiFeature;

import locationapi.LocationFeatures;

public class LocationClient extends ServiceClient {
    public final String clientName;
    /**
     * This field is built during field initialization, before the constructor body sets
     * clientName. The holder only stores the reference, so nothing reads clientName early.
     */
    public final LocationClientHolder holder = new LocationClientHolder(this);

    public LocationClient(Context context, Looper looper, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener, String clientName, ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
        this.clientName = clientName;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        PaymentFailedFragmentViewModel service;
        if (binder == null) {
            return null;
        }
        // Uses the same descriptor as getServiceDescriptor. A local object is used directly when
        // one is registered in this process; otherwise the binder is wrapped in a new
        // PaymentErrorAction.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (localInterface instanceof PaymentFailedFragmentViewModel) {
            service = (PaymentFailedFragmentViewModel) localInterface;
        } else {
            service = new PaymentErrorAction(binder);
        }
        return service;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return LocationFeatures.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
