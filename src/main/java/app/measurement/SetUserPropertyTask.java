/*
 * Runnable that forwards a user property, or a deletion, to the connector's remote measurement
 * service and then resets the connector's idle timer. If no remote service is bound when the task
 * runs, the data is dropped and an error is logged.
 */
package app.measurement;

import java.util.Objects;

public final class SetUserPropertyTask implements Runnable
{
    public final UserProperty product;
    public final boolean delete;
    public final Callback appInfo;
    public final ServiceConnector service;
    
    @Override
    public final void run() {
        final ServiceConnector connector = this.service;
        final MeasurementService remoteService = connector.remoteService;
        // The remote service is read at run time rather than at construction, so a disconnect
        // between the two drops the data.
        if (remoteService == null) {
            ((AppMeasurement) connector.owner).logger().errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        Objects.requireNonNull(this.appInfo, "null reference");
        // When delete is true, null is sent in place of the property and the stored product is not
        // used.
        this.service.dispatch(remoteService, this.delete ? null : this.product, this.appInfo);
        this.service.resetIdleTimer();
    }
    
    public SetUserPropertyTask(final ServiceConnector service, final Callback appInfo, final boolean delete, final UserProperty product) {
        this.service = service;
        this.appInfo = appInfo;
        this.delete = delete;
        this.product = product;
    }
}
