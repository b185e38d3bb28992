/*
 * Supplies one int through getValue, which takes no arguments.
 */
package app.data;

public interface ValueSource {
    int getValue();
}
