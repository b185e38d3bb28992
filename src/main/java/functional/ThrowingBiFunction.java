package functional;

import java.util.concurrent.ExecutionException;

/**
 * Represents a function that accepts two arguments and produces a result.
 * This is the two-arity specialization of {@link ThrowingFunction}.
 *
 * @param <T1> the type of the first argument to the function
 * @param <T2> the type of the second argument to the function
 * @param <R> the type of the result of the function
 *
 * @see ThrowingFunction
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return R the function result
     *
     * @throws InterruptedException if interrupted
     * @throws ExecutionException if the operation failed
     */
    R apply(T1 t1, T2 t2) throws InterruptedException, ExecutionException;
}
