/*
 * Configures a GmsClient for the measurement service. It names the service's interface descriptor
 * and start action, and turns the connected binder into a MeasurementService.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiConstants;
import common.ClientSettingsHelper;
import com.google.android.gms.common.internal.GmsClient;

public final class MeasurementClient extends GmsClient {

    public MeasurementClient(Context context, Looper looper, GmsClient.ConnectionCallbacks callbacks, GmsClient.OnConnectionFailedListener failedListener) {
        super(context, looper, ClientSettingsHelper.forContext(context), ApiConstants.DEFAULT, 93, callbacks, failedListener, null);
    }

    @Override
    public final int getMinApkVersion() {
        // Reported to GmsClient as the minimum APK version this client needs.
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. An in-process object registered under the same descriptor is
        // used directly; otherwise calls go through MeasurementServiceProxy over the binder.
        MeasurementService ret = null;
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (iface instanceof MeasurementService) {
                ret = (MeasurementService) iface;
            } else {
                ret = new MeasurementServiceProxy(binder);
            }
        }
        return ret;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

}
