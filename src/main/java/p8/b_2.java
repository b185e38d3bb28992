package p8;

import android.os.Process;

/**
 * The runnable Play services' thread factories wrap each task in (kept package-private by the
 * served basement): runs the task at the given thread priority.
 */
public final class b_2 implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public b_2(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
