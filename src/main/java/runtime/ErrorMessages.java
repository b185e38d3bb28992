package runtime;

/**
 * Shared tail of the generated toString of the request classes: appends the last field's value
 * and the closing character to the builder and returns the text.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String finish(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The message of an unexpected value: the text followed by the value. */
    public static String format(String message, Object value) {
        return message + value;
    }
}
