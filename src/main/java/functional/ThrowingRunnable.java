package functional;

import java.util.concurrent.ExecutionException;

/**
 * Represents an operation that accepts no input, returns no result and may throw an exception.
 */
@FunctionalInterface
public interface ThrowingRunnable {
    /**
     * Runs this operation.
     *
     * @throws InterruptedException if interrupted
     * @throws ExecutionException if the operation failed
     */
    void run() throws InterruptedException, ExecutionException;
}
