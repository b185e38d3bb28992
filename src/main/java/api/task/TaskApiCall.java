/*
 * Base for API calls that report through a TaskCompletion: subclasses implement doExecute, and
 * execute maps every failure onto the task. Remote errors become an ApiException built from
 * ApiCall.toStatus, and runtime errors are set directly. onFailure and onException fail the task
 * the same way.
 */
package api.task;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskCompletion;

public abstract class TaskApiCall<T> extends ApiCallBase {
    public final TaskCompletion<T> completionSource;

    public TaskApiCall(int event, TaskCompletion<T> completionSource) {
        super(event);
        this.completionSource = completionSource;
    }

    @Override
    public final void execute(ApiClientConnection<?> client) throws DeadObjectException {
        try {
            // DeadObjectException is caught before its superclass RemoteException, so the task is
            // failed and the exception still reaches the caller.
            doExecute(client);
        } catch (DeadObjectException e) {
            completionSource.setException(new ApiException(ApiCall.toStatus(e)));
            throw e;
        } catch (RemoteException e) {
            completionSource.setException(new ApiException(ApiCall.toStatus(e)));
        } catch (RuntimeException e) {
            completionSource.setException(e);
        }
    }

    public abstract void doExecute(ApiClientConnection<?> client) throws RemoteException;

    @Override
    public final void onFailure(Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(Exception exception) {
        this.completionSource.setException(exception);
    }
}
