package tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource under the name the first commit uses; {@code task} is the
 * source itself (callers complete it through {@code task.setResult}/{@code task.setException}).
 */
public class TaskCompletion<T> extends TaskCompletionSource<T> {
    public final TaskCompletionSource<T> task = this;

    public TaskCompletion() {
    }

    /** Fails the task with the status, unless it has finished already. */
    public final boolean d(Status status) {
        return trySetException(new ApiException(status));
    }
}
