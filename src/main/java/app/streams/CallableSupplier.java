/*
 * Narrows Callable so that call declares no checked exceptions.
 */
package app.streams;

import java.util.concurrent.Callable;

public interface CallableSupplier<T> extends Callable<T> {
    T call();
}
