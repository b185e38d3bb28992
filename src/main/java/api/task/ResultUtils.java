/*
 * Completes a task from a Status: on success the given result is set, otherwise the task fails
 * with an ApiException wrapping that status.
 */
package api.task;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskCompletion;

public class ResultUtils {
    public static void setResult(@RecentlyNonNull Status status, Object result,
                                 @RecentlyNonNull TaskCompletion completion) {
        if (status.isSuccess()) {
            completion.task.setResult(result);
        } else {
            completion.task.setException(new ApiException(status));
        }
    }
}
