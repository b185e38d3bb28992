package app.streams;

/**
 * A queue that can negotiate a fusion mode.
 */
public interface QueueFuseable<T> extends SimpleQueue<T> {

    /**
     * Returns the mode actually agreed on, which need not be the one requested.
     */
    int requestFusion(int mode);
}
