package cp;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main-dispatcher holder (internal.MainDispatcherLoader) under the name the
 * first commit uses: a = the main dispatcher.
 */
public final class m_2 {

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {
    }
}
