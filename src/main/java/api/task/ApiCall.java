package api.task;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * A call queued to the API manager (event is its kind): it runs against a connection and reports a
 * failure status or an exception; addPending enters it in the registry of pending calls.
 */
public abstract class ApiCall {
    public final int event;

    public ApiCall(int event) {
        this.event = event;
    }

    /** The status a remote failure stands for: "ExceptionName: message". */
    public static Status toStatus(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION,
                e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public void addPending(PendingRegistry registry, boolean recentlyVisible) {
    }

    public abstract void execute(ApiClientConnection<?> client) throws DeadObjectException;

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);
}
