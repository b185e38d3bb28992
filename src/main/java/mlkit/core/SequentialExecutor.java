package mlkit.core;

import androidx.annotation.RecentlyNonNull;

import d8.m_2;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * SequentialExecutor.
 */
public class SequentialExecutor {
    /**
     * Guards access to local fields.
     */
    public final Object lock;

    public SequentialExecutor() {
        running = false;
        lock = new Object();
        queue = new ArrayDeque<>();
        runningThread = new AtomicReference<>();
    }

    /**
     * Queue of executors and tasks which will be executed in the order in which they are added to
     * this queue.
     */
    public final Queue<ExecutorTask> queue;

    public final AtomicReference<Thread> runningThread;

    /**
     * Flag is set to ensure that there is only one thread running this Executor.
     */
    public boolean running;

    /**
     * The first caller runs its task directly, and later callers queue until runNext drains them.
     */
    public void execute(@RecentlyNonNull Executor executor, @RecentlyNonNull Runnable task) {
        synchronized (lock) {
            // While a task is active, new work waits in the queue instead of running concurrently.
            if (running) {
                queue.add(new ExecutorTask(executor, task));
                return;
            }

            // Set under the lock so that exactly one caller starts the chain.
            running = true;
        }

        // Execute the first task which is passed in.
        Runnable r = new m_2(this, task, 12);
        try {
            executor.execute(r);
        } catch (RejectedExecutionException x) {
            // If the executor rejects the task, the rejected task is dropped and the next queued
            // one starts, so the chain does not stall.
            runNext();
        }
    }

    public final void runNext() {
        ExecutorTask nextTask;
        synchronized (lock) {
            // If no task is present in the queue, change the running flag to false.
            if (queue.isEmpty()) {
                // Cleared under the same lock as the queue add, so a later execute call restarts
                // the chain.
                running = false;
                return;
            }

            // Get the next task present in the queue.
            nextTask = queue.remove();
        }

        // Called outside the lock so that submitting to the executor cannot block other callers of
        // execute.
        safeExecute(nextTask.executor, nextTask.task);
    }

    public final void safeExecute(Executor executor, Runnable runnable) {
        // This runnable does one of the queued tasks.
        Runnable r = new m_2(this, runnable, 12);

        try {
            executor.execute(r);
        } catch (RejectedExecutionException x) {
            runNext();
        }
    }


}
