package api.task;

import java.util.Set;

import collection.CompactSet;

/**
 * The part of Play services' API manager that connectionless lifecycle helpers use: the helper of
 * the started activity and the keys of its pending calls, both guarded by LOCK.
 */
public final class ApiManager {
    public static final Object LOCK = new Object();

    public ConnectionlessLifecycleCallback lifecycleHelper;
    public final Set<ApiKey<?>> helperKeys = new CompactSet<>(0);

    /** Makes the helper the current one (dropping another's keys) and takes on its pending keys. */
    public void addLifecycleHelper(ConnectionlessLifecycleCallback helper) {
        synchronized (LOCK) {
            if (lifecycleHelper != helper) {
                lifecycleHelper = helper;
                helperKeys.clear();
            }
            helperKeys.addAll(helper.pendingTasks);
        }
    }
}
