package text;

/**
 * R8's outlined end of a generated toString: append the last value and the closing char, then
 * build (finish and appendAndClose are the same step). v1.ToStringHelper inherits these members.
 */
public class ToStringHelper {

    protected ToStringHelper() {
    }

    public static String finish(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        return finish(sb, value, closing);
    }
}
