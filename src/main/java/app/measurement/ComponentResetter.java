/*
 * Component whose reset is passed on to the service held by its AppMeasurement.
 */
package app.measurement;

public class ComponentResetter extends ComponentBase {
    public ComponentResetter(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final void reset() {
        ((AppMeasurement) app).getService().reset();
    }
}
