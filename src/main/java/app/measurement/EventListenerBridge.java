/*
 * Adapts a CodeBaseBinding listener to the EventListener interface, forwarding each event's name,
 * origin, params and timestamp unchanged.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.CodeBaseBinding;

public final class EventListenerBridge implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final CodeBaseBinding listener;

    @Override
    public final void onEvent(String name, String origin, Bundle params, long timestamp) {
        try {
            this.listener.onEvent(name, origin, params, timestamp);
        } catch (RemoteException e) {
            // A RemoteException from the listener is never rethrown; it is logged as a warning
            // only when this field is non-null, and is dropped otherwise.
            AppMeasurement measurement = this.service.a;
            if (measurement != null) {
                measurement.getLogger().warnLogger.log("Event listener threw exception", e);
            }
        }
    }

    public EventListenerBridge(AppMeasurementDynamiteService service, CodeBaseBinding listener) {
        this.service = service;
        this.listener = listener;
    }

}
