/*
 * Describes one remote operation: the features it needs, whether it may auto-resolve, a request
 * code, and an execute method that runs against a client and completes a task. Builder collects
 * these values and produces a RemoteCallImpl that delegates to the builder's executor.
 */
package api.task;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import tasks.TaskCompletion;

public abstract class RemoteCall<A extends Api.AnyClient, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int requestCode;

    public RemoteCall(Feature[] features, boolean autoResolve, int requestCode) {
        this.features = features;
        // Auto-resolve holds only when features is non-null, so new RemoteCall(null, true, 0) ends
        // with autoResolve false.
        this.autoResolve = features != null && autoResolve;
        this.requestCode = requestCode;
    }

    public abstract void execute(
            @RecentlyNonNull A client, @RecentlyNonNull TaskCompletion<ResultT> taskCompletionSource);

    public static class Builder<A extends Api.AnyClient, ResultT> {
        public ResultAcceptor<A, TaskCompletion<ResultT>> executor;

        public Feature[] features;

        public boolean autoResolve;

        public int requestCode;

        @RecentlyNonNull
        public RemoteCall<A, ResultT> build() {
            // Without an executor the built call could not run, so build throws instead.
            Preconditions.checkArgument(executor != null, "execute parameter required");
            return new RemoteCallImpl(this, features, autoResolve, requestCode);
        }

        public Builder() {
            this.autoResolve = true;
            requestCode = 0;
        }
    }
}
