/*
 * Mutable collection of the pieces needed to register and unregister a listener; completionHook
 * starts as the shared no-op, while the other fields stay null or zero until set.
 */
package api.task;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.Api;
import tasks.TaskCompletion;

public class RegistrationBuilder<A extends Api.AnyClient, L> {
    public ListenerHolder<L> listenerHolder;
    public Runnable completionHook = NoOpRunnable.NO_OP;
    public ResultAcceptor<A, TaskCompletion<Void>> registerExecutor;
    public ResultAcceptor<A, TaskCompletion<Boolean>> unregisterExecutor;
    public int registrationCode;

    public RegistrationBuilder() {}
}
