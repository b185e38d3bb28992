/*
 * Runnable that does nothing, shared through NO_OP as RegistrationBuilder's default completion
 * hook.
 */
package api.task;

public final class NoOpRunnable
        implements Runnable {
    public static final Runnable NO_OP = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
