package mlkit.core;

import aa.i_2;
import aa.j_2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import d8.n_2;

import i9.a_2;

import java.util.concurrent.Callable;

/**
 * Handles processing on the "MLHandler" background thread.
 */
public class MlHandler {

    public static final Object lock = new Object();

    public static MlHandler instance;

    public Handler handler;

    /**
     * Gets the instance of MlHandler
     */
    @RecentlyNonNull
    public static MlHandler getInstance() {
        // The thread and the instance are created once under the lock, and later calls reuse the
        // same looper.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread =  new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper waits until the started thread has prepared its looper, so start must
                // be called first.
                Looper looper = handlerThread.getLooper();
                instance = new MlHandler(looper);
            }
            return instance;
        }
    }

    /**
     * Constructs MlHandler with the specified looper.
     */
    public MlHandler(Looper looper) {
        handler = new a_2(looper);
    }

    /**
     * Posts a callable on the handler thread and returns the resulting task.
     */
    @RecentlyNonNull
    public <ResultT> i_2<ResultT> callAsync(@RecentlyNonNull Callable<ResultT> callable) {
        j_2<ResultT> completionSource = new j_2<>();
        // Work goes through MainThreadExecutor, which posts to the singleton's handler rather than
        // to this instance's.
        MainThreadExecutor.INSTANCE.execute(new n_2(callable, completionSource, 13));

        return completionSource.a;
    }

}
