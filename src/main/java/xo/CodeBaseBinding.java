package xo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' GlobalScope under the name the push service reaches it by (RIDE_CODE). */
public final class CodeBaseBinding {

    public static final CoroutineScope RIDE_CODE = GlobalScope.INSTANCE;

    private CodeBaseBinding() {
    }
}
