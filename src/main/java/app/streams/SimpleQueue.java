/*
 * Base contract for QueueFuseable and PollableQueue; here poll may throw InterruptedException or
 * ExecutionException.
 */
package app.streams;

import java.util.concurrent.ExecutionException;

/**
 * A minimal queue interface.
 */
public interface SimpleQueue<T> {

    boolean offer(T t);

    T poll() throws InterruptedException, ExecutionException;

    boolean isEmpty();

    void clear();
}
