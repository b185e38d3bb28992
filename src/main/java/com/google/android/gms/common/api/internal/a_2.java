package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Play services' BaseImplementation.ApiMethodImpl under the name the first commit uses, with the
 * short member names its callers call: j run, k fail on a remote exception,
 * l setFailedResult.
 */
public abstract class a_2<R extends Result, A extends Api.AnyClient> extends BaseImplementation.ApiMethodImpl<R, A> {
    protected a_2(Api<?> api, GoogleApiClient client) {
        super(api, client);
    }

    public final void j(A client) throws DeadObjectException {
        run(client);
    }

    public final void k(RemoteException e) {
        setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getLocalizedMessage()));
    }

    public final void l(Status status) {
        setFailedResult(status);
    }
}
