/*
 * Queued task that runs on the worker and drops the service connection after inactivity, logging
 * first; if the connector is already disconnected it does nothing.
 */
package app.measurement;

public final class InactivityTask extends Task {
    public final ServiceConnector service;

    @Override
    public final void execute() {
        ServiceConnector serviceConnector = this.service;
        serviceConnector.checkOnWorker();
        if (serviceConnector.isConnected()) {
            ((MeasurementRuntime) serviceConnector.runtime).logger().verbose.log("Inactivity, disconnecting from the service");
            serviceConnector.disconnect();
        }
    }

    public InactivityTask(ServiceConnector serviceConnector, TaskQueue taskQueue) {
        super(taskQueue);
        this.service = serviceConnector;
    }
}
