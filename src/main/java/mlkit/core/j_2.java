package mlkit.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs tasks on the calling thread without nesting: t holds the thread's queue while a task runs
 * there, and a task started from inside another waits in that queue until the outer one returns
 * (TaskWrapper runs its task through a(t.get(), task)).
 */
public final class j_2 {
    public static final ThreadLocal<Deque<Runnable>> t = new ThreadLocal<>();

    private j_2() {
    }

    public static void a(Deque<Runnable> running, Runnable task) {
        if (running != null) {
            running.add(task);
            return;
        }
        Deque<Runnable> queue = new ArrayDeque<>();
        t.set(queue);
        try {
            for (Runnable next = task; next != null; next = queue.poll()) {
                next.run();
            }
        } finally {
            t.remove();
        }
    }
}
