/*
 * Runs a result-producing methods object against a connected client and routes every failure back
 * into that same object. execute hands the connection's client to api.j, passes a RemoteException
 * to api.k, and turns a RuntimeException into a Status that onException gives to api.l. addPending
 * records the object in a PendingRegistry with its visibility flag and attaches a status listener
 * built from both.
 */
package api.task;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.a_2;

import java.util.Objects;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientApiCall<A extends a_2<? extends Result, Api.AnyClient>>
        extends ApiCall {
    public final A api;

    public ClientApiCall(int event, A methods) {
        super(event);
        Preconditions.checkNotNull(methods, "Null methods are not runnable.");
        api = methods;
    }

    @Override
    public final void addPending(PendingRegistry registry, boolean recentlyVisible) {
        final BasePendingResult api = this.api;
        registry.pendingResults.put(api, recentlyVisible);
        api.addStatusListener(new ResultReleaseCallback(registry, api));
    }

    @Override
    public final void execute(ApiClientConnection<?> client) throws DeadObjectException {
        try {
            A methods = this.api;
            Api.Client api = client.apiClient;
            Objects.requireNonNull(methods);
            // DeadObjectException is a RemoteException subclass, so it must be caught first to be
            // rethrown rather than swallowed by the general branch.
            try {
                methods.j(api);
            } catch (DeadObjectException e) {
                methods.k(e);
                throw e;
            } catch (RemoteException e2) {
                methods.k(e2);
            }
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        try {
            // An IllegalStateException thrown by l is ignored here and in onException alike.
            api.l(status);
        } catch (IllegalStateException unused) {

        }

    }

    @Override
    public final void onException(Exception exception) {
        String s = exception.getClass().getSimpleName();
        String s2 = exception.getLocalizedMessage();
        // For an IllegalArgumentException with a null message the text becomes
        // "IllegalArgumentException: null", since String.valueOf turns the null message into
        // "null".
        StringBuilder sb = new StringBuilder(s.length() + 2 + String.valueOf(s2).length());
        sb.append(s);
        sb.append(": ");
        sb.append(s2);
        Status status = new Status(10, sb.toString());
        try {
            api.l(status);
        } catch (IllegalStateException unused) {

        }
    }
}
