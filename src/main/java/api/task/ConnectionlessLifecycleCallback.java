/*
 * Ties a set of pending API keys to a host fragment's lifecycle. The constructor registers this
 * object with the fragment. On start or resume it offers itself to the ApiManager, but only while
 * keys are pending. On stop it detaches from the manager under ApiManager.LOCK, and only if the
 * manager still points at this instance.
 */
package api.task;

import java.util.Objects;

import collection.CompactSet;
import common.ApiAvailability;

public final class ConnectionlessLifecycleCallback extends LifecycleCallback {
    public final CompactSet<ApiKey<?>> pendingTasks = new CompactSet<>(0);
    public final ApiManager manager;

    public ConnectionlessLifecycleCallback(LifecycleFragment fragment, ApiManager manager, ApiAvailability apiAvailability) {
        super(fragment, apiAvailability);
        this.manager = manager;
        fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onResume() {
        if (!this.pendingTasks.isEmpty()) {
            this.manager.addLifecycleHelper(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.pendingTasks.isEmpty()) {
            this.manager.addLifecycleHelper(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        ApiManager apiManager = this.manager;
        Objects.requireNonNull(apiManager);
        synchronized (ApiManager.LOCK) {
            // The identity check leaves alone a different helper that another callback may have
            // installed.
            if (apiManager.lifecycleHelper == this) {
                apiManager.lifecycleHelper = null;
                apiManager.helperKeys.clear();
            }
        }
    }

}
