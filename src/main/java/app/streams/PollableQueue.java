package app.streams;

/**
 * A queue whose {@code poll()} throws no checked exceptions.
 */
public interface PollableQueue<T> extends SimpleQueue<T> {

    /**
     * Drops the checked exceptions of SimpleQueue.poll, so callers need not catch them.
     */
    @Override
    T poll();
}
