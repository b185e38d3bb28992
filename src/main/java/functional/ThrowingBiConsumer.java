package functional;

import java.util.concurrent.ExecutionException;

/**
 * Represents an operation that accepts two inputs and returns no
 * result. This is the two-arity specialization of {@link ThrowingConsumer}.
 * Unlike most other functional interfaces, {@code ThrowingBiConsumer} is expected
 * to operate via side-effects.
 *
 * @param <T1> the type of the first argument to the operation
 * @param <T2> the type of the second argument to the operation
 *
 */
@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     *
     * @throws InterruptedException if interrupted
     * @throws ExecutionException if the operation failed
     */
    void accept(T1 t1, T2 t2) throws InterruptedException, ExecutionException;
}
