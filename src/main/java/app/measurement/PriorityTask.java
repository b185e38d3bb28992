/*
 * A FutureTask that orders itself for a priority queue. Each instance takes the next value of
 * TaskExecutor's shared counter; compareTo puts tasks with priority set first, then the lower
 * index. Failures are logged under the task name through the executor's AppLogger before the
 * future completes exceptionally.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    public final boolean priority;
    /**
     * Assigned before either constructor body runs, so the index follows creation order.
     */
    public final long index = TaskExecutor.indexCounter.getAndIncrement();
    public final String taskName;
    public final TaskExecutor executor;

    public PriorityTask(TaskExecutor executor, Runnable runnable, boolean priority, String taskName) {
        super(runnable, null);
        this.executor = executor;
        this.taskName = taskName;
        this.priority = priority;

        // Reaching Long.MAX_VALUE is only logged. AtomicLong.getAndIncrement wraps to
        // Long.MIN_VALUE on the next task, and that task would then sort first.
        if (index == Long.MAX_VALUE) {
            ((AppMeasurement) executor.measurement).getAppLogger().errorLogger.log("Tasks index overflow");
        }

    }

    // Priority tasks come first, the rest in order of creation.
    @Override
    public final int compareTo(Object obj) {
        // Example: a priority task with index 7 sorts before a normal task with index 3, since the
        // flag is compared first.
        PriorityTask other = (PriorityTask) obj;
        boolean flag = priority;
        if (flag != other.priority) {
            return flag ? -1 : 1;
        }
        if (index < other.index) {
            return -1;
        }

        if (index > other.index) {
            return 1;
        }

        ((AppMeasurement) executor.measurement).getAppLogger().errorSampleLogger.log("Two tasks share the same index. index", index);

        // Equal indexes are treated as equal order after the sample log.
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        ((AppMeasurement) executor.measurement).getAppLogger().errorLogger.log(taskName, throwable);

        super.setException(throwable);
    }

    /**
     * Callable variant; it always uses the fixed task name for failure logs.
     */
    public PriorityTask(TaskExecutor taskexecutor, Callable callable, boolean flag) {
        super(callable);
        executor = taskexecutor;
        taskName = "Task exception on worker thread";
        priority = flag;
        if (index == 0x7fffffffffffffffL) {
            ((AppMeasurement) executor.measurement).getAppLogger().errorLogger.log("Tasks index overflow");
        }
    }
}
