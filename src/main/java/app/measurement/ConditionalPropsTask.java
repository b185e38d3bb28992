/*
 * Fetches conditional user properties from the connected measurement service and hands them back
 * through a shared AtomicReference. All work runs while holding that reference's monitor. The
 * finally block calls notify on it, so a thread waiting on the same object is woken whether the
 * fetch succeeded, found no service or hit a RemoteException. On a missing service or a remote
 * failure, the reference receives an empty list instead of a result.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropsTask implements Runnable {
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final ServiceConnector owner;
    public final Callback filter;

    @Override
    public final void run() {
        AtomicReference lock = this.result;
        synchronized (lock) {
            try {
                try {
                    MeasurementService service = this.owner.service;
                    // A null service means no connection. signalDone is skipped on this path and
                    // on the exception path, and runs only after a successful fetch.
                    if (service == null) {
                        ((AppMeasurement) this.owner.app).getLogger().errorLogger.log("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
                        this.result.set(Collections.emptyList());
                    } else {
                        if (!TextUtils.isEmpty(null)) {
                            this.result.set(service.getConditionalUserProperties(null, this.origin, this.name));
                        } else {
                            // A null filter throws NullPointerException, which is not caught here;
                            // the finally block still notifies waiters.
                            Objects.requireNonNull(this.filter, "null reference");
                            this.result.set(service.getConditionalUserPropertiesForApp(this.origin, this.name, this.filter));
                        }

                        this.owner.signalDone();
                    }
                } catch (RemoteException e) {
                    ((AppMeasurement) this.owner.app).getLogger().errorLogger.log("(legacy) Failed to get conditional properties; remote exception", null, this.origin, e);
                    this.result.set(Collections.emptyList());
                    return;
                }
            } finally {
                this.result.notify();
            }

        }
    }

    public ConditionalPropsTask(ServiceConnector owner, AtomicReference result, String origin, String name, Callback filter) {
        this.owner = owner;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.filter = filter;
    }
}
