package xo;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under the name the first commit uses. */
public interface b0_2 extends CoroutineScope {
}
