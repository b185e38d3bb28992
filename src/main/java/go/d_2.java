package go;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under the name the first commit uses. The coroutines written
 * under it (io.i_2) are continuations under both names; of gives any other continuation this name.
 * (Extending the generic Continuation would clash with the raw uses of this name beside it.)
 */
public interface d_2<T> {

    /** The continuation under this name: itself, or one handing each call on to it. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new Of<>(continuation);
    }

    /** A continuation under this name that hands each call on to the one it wraps. */
    final class Of<T> implements d_2<T>, Continuation<T> {
        private final Continuation<T> continuation;

        Of(Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
