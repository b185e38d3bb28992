package androidx.compose.ui.platform;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders of kotlinx.coroutines.BuildersKt under the names the first commit uses:
 * x = launch with Kotlin's default-argument mask (bit 1 leaves the context empty, bit 2 starts
 * with CoroutineStart.DEFAULT), D = runBlocking.
 */
public final class a0_2 {

    private a0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults, Object unused) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** runBlocking; as from Kotlin, an InterruptedException passes to the caller undeclared. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object D(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw a0_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
