/*
 * RemoteCall produced by RemoteCall.Builder.build that keeps the builder itself.
 */
package api.task;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;
import tasks.TaskCompletion;

public final class RemoteCallImpl extends RemoteCall {

    public final Builder builder;

    public RemoteCallImpl(Builder builder, Feature[] features, boolean autoResolve,
                          int requestcode) {
        super(features, autoResolve, requestcode);
        this.builder = builder;
    }

    @Override
    public final void execute(Api.AnyClient client, TaskCompletion taskCompletion) {
        // The executor is read from the builder on every call, so a later change to the builder's
        // executor field takes effect here.
        builder.executor.accept(client, taskCompletion);
    }
}
