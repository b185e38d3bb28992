/*
 * Tracks unfinished pending results and task completions so they can be failed together. Both maps
 * are synchronized wrappers around WeakHashMap, so an entry disappears once its key is no longer
 * strongly referenced elsewhere. The Boolean value marks the entries that cancelAll fails even
 * when sync is false.
 */
package api.task;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskCompletion;

public final class PendingRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());

    public final Map<TaskCompletion<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<TaskCompletion<?>, Boolean>());

    public PendingRegistry() {
    }

    // Fails every pending entry when sync is set, otherwise only the flagged ones
    public final void cancelAll(boolean sync, Status status) {
        HashMap<BasePendingResult<?>, Boolean> results;
        HashMap<TaskCompletion<?>, Boolean> taskCompletionSources;

        // Each map is copied under its own lock and iterated afterwards, so no lock is held while
        // results are failed, and callbacks that change the maps cannot disturb the loop.
        synchronized (pendingResults) {
            results = new HashMap<>(pendingResults);
        }

        synchronized (pendingTasks) {
            taskCompletionSources = new HashMap<>(pendingTasks);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
            // With entries {r1: true, r2: false} and sync false, only r1 is failed; with sync true
            // both are.
            if (sync || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }

        for (Map.Entry<TaskCompletion<?>, Boolean> entry : taskCompletionSources.entrySet()) {
            if (sync || entry.getValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }
}
