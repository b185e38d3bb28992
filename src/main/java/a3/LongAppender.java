package a3;

/** R8's outlined end of a generated toString: append a long and the closing char, then build. */
public final class LongAppender {

    private LongAppender() {
    }

    public static String append(StringBuilder sb, long value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
