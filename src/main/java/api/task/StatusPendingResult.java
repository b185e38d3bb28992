/*
 * Pending result whose failed result is the Status itself, which works because Status implements
 * Result.
 */
package api.task;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiClient;
import com.google.android.gms.common.api.Result;

public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(@RecentlyNonNull ApiClient client) {
        super(client);
    }

    @RecentlyNonNull
    @Override
    public final Result createFailedResult(@RecentlyNonNull Status status) {
        return status;
    }

}
