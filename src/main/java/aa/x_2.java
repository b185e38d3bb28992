/*
 * A Play services Task whose state lives in a private TaskCompletionSource built on a private
 * cancellation token: setResult, s and u finish it, and every Task query, listener registration
 * and continuation goes to the source's task. Listener methods return this object, so chained
 * registrations stay on it, while continuations return the new Task the inner task builds. The
 * token constructor links an outside token to the private one, so cancelling either cancels this
 * task. Cancellation runs the private token's listeners on the calling thread.
 */
package aa;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Play services' task implementation (package-private in the library) under the name the first
 * commit uses: a task completed through its own methods (setResult, s fails it, u cancels it),
 * handing every Task call on to a TaskCompletionSource's task.
 */
public class x_2<T> extends i_2<T> {
    /**
     * Must be declared before source: fields initialise in text order, and the
     * TaskCompletionSource constructor registers itself on this token, so swapping the two lines
     * would hand it null.
     */
    private final CancelToken cancellation = new CancelToken();
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation);

    public x_2() {
    }

    /** A task that is cancelled when the token is. */
    public x_2(CancellationToken token) {
        // Chains the outside token to the private one, so an outside cancel goes the same way as
        // u(): private token, then the source's task.
        token.onCanceledRequested(cancellation::cancel);
    }

    /**
     * The single task every override reads from; the source always hands back the same task, so
     * state and listeners are shared across calls.
     */
    private Task<T> task() {
        return source.getTask();
    }

    /**
     * Like s and u, only the first completion counts; later calls return false and leave the task
     * unchanged.
     */
    public final boolean setResult(T result) {
        return source.trySetResult(result);
    }

    /** Fails the task with the exception, unless it has finished already. */
    public final boolean s(Exception e) {
        return source.trySetException(e);
    }

    /** Cancels the task, unless it has finished already. */
    public final void u() {
        // A second call returns early in CancelToken.cancel, so the source's cancel listener runs
        // at most once.
        cancellation.cancel();
    }

    @Override public boolean isComplete() { return task().isComplete(); }
    @Override public boolean isSuccessful() { return task().isSuccessful(); }
    @Override public boolean isCanceled() { return task().isCanceled(); }
    @Override public T getResult() { return task().getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task().getResult(type); }
    @Override public Exception getException() { return task().getException(); }
    /**
     * Returns this rather than the inner task, so a caller chaining further add calls keeps
     * working on this object.
     */
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) { task().addOnSuccessListener(listener); return this; }
    @Override public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) { task().addOnSuccessListener(executor, listener); return this; }
    @Override public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) { task().addOnSuccessListener(activity, listener); return this; }
    @Override public Task<T> addOnFailureListener(OnFailureListener listener) { task().addOnFailureListener(listener); return this; }
    @Override public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) { task().addOnFailureListener(executor, listener); return this; }
    @Override public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) { task().addOnFailureListener(activity, listener); return this; }
    @Override public Task<T> addOnCanceledListener(OnCanceledListener listener) { task().addOnCanceledListener(listener); return this; }
    @Override public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) { task().addOnCanceledListener(executor, listener); return this; }
    @Override public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) { task().addOnCanceledListener(activity, listener); return this; }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) { task().addOnCompleteListener(listener); return this; }
    @Override public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) { task().addOnCompleteListener(executor, listener); return this; }
    @Override public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) { task().addOnCompleteListener(activity, listener); return this; }
    /**
     * The continuation is attached to the inner task, and the result is the new task it creates,
     * not this object.
     */
    @Override public <R> Task<R> continueWith(Continuation<T, R> continuation) { return task().continueWith(continuation); }
    @Override public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) { return task().continueWith(executor, continuation); }
    @Override public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) { return task().continueWithTask(continuation); }
    @Override public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) { return task().continueWithTask(executor, continuation); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) { return task().onSuccessTask(continuation); }
    @Override public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) { return task().onSuccessTask(executor, continuation); }

    /**
     * The token u() cancels: unlike a CancellationTokenSource's (whose listeners run on the main
     * thread), it tells its listeners at once, so the task is cancelled when u() returns.
     */
    private static final class CancelToken extends CancellationToken {
        /**
         * Guarded by this token's monitor, as is cancelled; both are read and written only inside
         * synchronized code.
         */
        private final List<OnTokenCanceledListener> listeners = new ArrayList<>();
        private boolean cancelled;

        void cancel() {
            // Listeners are copied under the lock but called after it is released, so listener
            // code never runs while other threads are blocked on this token.
            List<OnTokenCanceledListener> toCall;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                // Set before the lock is released, so a concurrent cancel or registration sees it;
                // clearing drops the references once they are copied, and each listener runs once.
                cancelled = true;
                toCall = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnTokenCanceledListener listener : toCall) {
                listener.onCanceled();
            }
        }

        @Override
        public synchronized boolean isCancellationRequested() {
            return cancelled;
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            // Check and add happen under one lock: a listener racing with cancel either lands in
            // the copied list or sees cancelled and runs below, never both and never neither.
            synchronized (this) {
                if (!cancelled) {
                    listeners.add(listener);
                    return this;
                }
            }
            // Late registration after cancel: the listener runs at once on the registering thread.
            listener.onCanceled();
            return this;
        }
    }
}
