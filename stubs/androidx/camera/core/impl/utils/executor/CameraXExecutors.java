// Stand-in for CameraX's androidx.camera.core.impl.utils.executor.CameraXExecutors (camera-core is
// not served): the shared executors the app asks for, each created once on first use.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraXExecutors {
    private static volatile ExecutorService io;
    private static volatile ExecutorService highPriority;

    private CameraXExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }

    /** A pool for blocking file and network work. */
    public static Executor ioExecutor() {
        if (io == null) {
            synchronized (CameraXExecutors.class) {
                if (io == null) {
                    io = Executors.newFixedThreadPool(2, task -> daemon(task, "CameraX-io"));
                }
            }
        }
        return io;
    }

    /** One thread of raised priority for latency-sensitive camera work. */
    public static Executor highPriorityExecutor() {
        if (highPriority == null) {
            synchronized (CameraXExecutors.class) {
                if (highPriority == null) {
                    highPriority = Executors.newSingleThreadExecutor(task -> {
                        Thread thread = daemon(task, "CameraX-camerax_high_priority");
                        thread.setPriority(Thread.MAX_PRIORITY);
                        return thread;
                    });
                }
            }
        }
        return highPriority;
    }

    private static Thread daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
