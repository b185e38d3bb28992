package mlkit.core;

import java.util.concurrent.Executor;

/**
 * Stores the Executor and the task to be executed.
 */
public final class ExecutorTask {
    /**
     * Pairs each queued task with its own executor, so consecutive tasks may run on different
     * executors.
     */
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }


}
