package r0;

/** R8's outlined end of a generated toString: append an int and the closing char, then build. */
public final class IntAppender {

    private IntAppender() {
    }

    public static String append(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
