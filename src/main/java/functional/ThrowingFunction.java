package functional;

import java.util.concurrent.ExecutionException;

/**
 * Represents a function that accepts one input and produces one result.
 * Unlike most other functional interfaces, {@code ThrowingFunction} is allowed
 * to throw an exception.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 *
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     *
     * @throws InterruptedException if interrupted
     * @throws ExecutionException if the operation failed
     */
    R apply(T t) throws InterruptedException, ExecutionException;
}
