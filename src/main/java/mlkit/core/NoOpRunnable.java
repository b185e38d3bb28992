package mlkit.core;

/**
 * Runnable whose run method does nothing.
 */
public final class NoOpRunnable implements Runnable {

    /**
     * Has no state, so a single shared object serves all callers.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
