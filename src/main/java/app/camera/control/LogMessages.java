/*
 * Appends a prefix, a long and a suffix to a new StringBuilder.
 */
package app.camera.control;

public final class LogMessages {

    public static StringBuilder buildMessage(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

}
