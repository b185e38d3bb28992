/*
 * Runnable that, when run, hands the current value of j_2.t and the wrapped runnable to j_2.a.
 */
package mlkit.core;

import mlkit.core.j_2;

public final class TaskWrapper implements Runnable {
    public final Runnable runnable;

    public TaskWrapper(
            Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        j_2.a(j_2.t.get(), runnable);
    }


}
