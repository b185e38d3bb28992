package app.measurement;

import aa.j_2;
import aa.p;

import java.util.concurrent.Callable;

import mlkit.core.TaskBase;

/**
 * A runnable R8 merged from several lambdas; this one is TaskBase.runTask's step on the serial
 * executor: unless the caller's token was cancelled (then the call-in-progress token is cancelled
 * too), it runs the callable and completes the task with its result or fails it with what the call
 * threw; a cancel that arrives during the call cancels the call-in-progress token instead of
 * completing.
 */
public final class o3_2 implements Runnable {
    public final TaskBase owner;
    public final p cancellationToken;
    public final p callInProgress;
    public final Callable<?> task;
    public final j_2<?> completion;

    public o3_2(TaskBase owner, p cancellationToken, p callInProgress, Callable<?> task, j_2<?> completion) {
        this.owner = owner;
        this.cancellationToken = cancellationToken;
        this.callInProgress = callInProgress;
        this.task = task;
        this.completion = completion;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void run() {
        if (cancellationToken.b()) {
            callInProgress.a();
            return;
        }
        try {
            Object result = task.call();
            if (cancellationToken.b()) {
                callInProgress.a();
                return;
            }
            ((j_2) completion).a.setResult(result);
        } catch (Exception e) {
            completion.a.s(e);
        }
    }
}
