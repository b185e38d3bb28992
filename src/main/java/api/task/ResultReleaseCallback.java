/*
 * Listener attached to a pending result that the registry tracks; once that result completes, it
 * removes the result from the registry's pendingResults, so the registry stops holding it.
 */
package api.task;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Drops a pending result from the registry once it completes. */
public final class ResultReleaseCallback implements PendingResult.StatusListener {
    public final PendingRegistry registry;
    public final BasePendingResult<?> result;

    public ResultReleaseCallback(PendingRegistry registry, BasePendingResult<?> result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public void onComplete(Status status) {
        // The status is not read, so success and failure both release the entry.
        registry.pendingResults.remove(result);
    }
}
