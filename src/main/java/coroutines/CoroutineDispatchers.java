package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers' IO dispatcher under the names the first commit uses (IO,
 * background).
 */
public final class CoroutineDispatchers {

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
