/*
 * Runnable with two behaviours chosen by mode. In mode 0, it builds caller info through the
 * service's connector and schedules a SwitchTask that pairs that info with the result callback, to
 * run once connected. In every other mode, it sends the service's current state directly to the
 * result callback.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import api.task.SwitchTask;
import com.google.android.gms.common.api.ResultCallback;

public final class ServiceTask implements Runnable
{
    public final ResultCallback callback;
    public final int mode;
    public final AppMeasurementDynamiteService service;
    
    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.service = appMeasurementDynamiteService;
        this.callback = resultCallback;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The connector must be on its worker thread and already initialized. Both checks
                // run before buildCallback(false) creates the info passed to the scheduled task.
                final ServiceConnector connector = this.service.a.serviceConnector();
                final ResultCallback callback = this.callback;
                connector.checkOnWorker();
                connector.checkInitialized();
                final Callback appInfo = connector.buildCallback(false);
                connector.runWhenConnected(new SwitchTask(connector, appInfo, callback, 3));
                return;
            default:
                this.service.a.utils().sendToReceiver(this.callback, this.service.a.getState());
                return;
        }
    }
}
