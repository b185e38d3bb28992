package mlkit.core;

import aa.i_2;
import aa.j_2;
import aa.p;
import aa.x_2;

import androidx.annotation.RecentlyNonNull;

import i8.s_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.measurement.o3_2;

/**
 * Base class for tasks which are run one after another through a {@link SequentialExecutor}.
 */
public abstract class TaskBase {

    public final AtomicInteger refCount = new AtomicInteger(0);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    @RecentlyNonNull
    public final SequentialExecutor serialExecutor = new SequentialExecutor();

    /**
     * Runs a task on the given executor and returns its task.
     */
    @RecentlyNonNull
    public <T> i_2<T> runTask(
            @RecentlyNonNull Executor executor,
            @RecentlyNonNull Callable<T> task,
            @RecentlyNonNull p cancellationToken)
            {
        // Tasks may only be run while the reference count is positive.
        s_2.k(refCount.get() > 0);

        // If the task is already canceled, don't run it.
        if (cancellationToken.b()) {
            x_2<T> taskImpl = new x_2<>();
            taskImpl.u();

            return taskImpl;
        }

        p callInProgressTokenSource = new p(1);

        // This source also serves as the failure token in ExceptionPropagatingExecutor, so an
        // executor failure and the completion share it.
        j_2<T> taskCompletion = new j_2<>((p) callInProgressTokenSource.a);

        // Cancels or fails the task if the executor throws.
        ExceptionPropagatingExecutor taskExecutor =
                new ExceptionPropagatingExecutor(executor, cancellationToken, callInProgressTokenSource, taskCompletion);
        // Going through serialExecutor runs this object's tasks one at a time, in submission
        // order, even on a multi-threaded executor.
        serialExecutor.execute(
                taskExecutor,
                new o3_2(
                        this,
                        cancellationToken,
                        callInProgressTokenSource,
                        task,
                        taskCompletion));

        return taskCompletion.a;
    }


}
