package api.task;

import common.ApiAvailability;

/**
 * Play services' LifecycleCallback for an API helper that follows its activity's lifecycle: started
 * tells whether the activity is started; the availability is kept for resolving connection errors.
 */
public abstract class LifecycleCallback extends com.google.android.gms.common.api.internal.LifecycleCallback {
    public volatile boolean started;
    public final ApiAvailability apiAvailability;

    protected LifecycleCallback(LifecycleFragment fragment, ApiAvailability apiAvailability) {
        super(fragment);
        this.apiAvailability = apiAvailability;
    }
}
