/*
 * Setup hook that PublishParser calls once, from its own constructor.
 */
package app.socket;

public interface Initializer {
    void initialize();
}
