/*
 * Supplies two executors: DIRECT_EXECUTOR runs each task at once on the calling thread, and
 * newBackgroundExecutor builds a new pool on every call.
 */
package app.instanceid;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p8.a_2;

public class ExecutorFactory {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    // Single worker thread that is released after 30 idle seconds.
    public static ExecutorService newBackgroundExecutor() {
        // The queue has no size limit, so tasks are never rejected for capacity and run one at a
        // time in the order they were submitted.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new a_2("firebase-iid-executor"));
    }
}
