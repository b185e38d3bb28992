/*
 * Wraps another executor so that a failed hand-off is reported before the exception reaches the
 * caller. When the delegate's execute throws a RuntimeException, the cancel token's b() is
 * checked: if it is true, a() is called on the failure token, otherwise the exception is passed to
 * s on the completion's a.
 */
package mlkit.core;

import aa.j_2;
import aa.p;

import java.util.concurrent.Executor;

/**
 * An executor which, when the delegate throws, cancels the failure token or fails the task and
 * then rethrows the exception.
 */
public final class ExceptionPropagatingExecutor implements Executor {

    public final Executor delegate;
    public final p cancelToken;
    public final p failureToken;
    public final j_2 completion;

    public ExceptionPropagatingExecutor(
            Executor delegate,
            p cancelToken,
            p failureToken,
            j_2 completion) {
        this.delegate = delegate;
        this.cancelToken = cancelToken;
        this.failureToken = failureToken;
        this.completion = completion;
    }

    @Override
    public final void execute(Runnable command) {
        Executor delegate = this.delegate;
        p cancelToken = this.cancelToken;
        p failureToken = this.failureToken;
        j_2 completion = this.completion;
        try {
            delegate.execute(command);
        } catch (RuntimeException e) {
            if (cancelToken.b()) {
                failureToken.a();
            } else {
                completion.a.s(e);
            }
            // Rethrowing keeps the failure visible upstream, so SequentialExecutor's
            // RejectedExecutionException handler still runs and moves on to the next queued task.
            throw e;
        }
    }


}
