package app.text;

/** R8's outlined join of two strings with a separator char between them, e.g. "Main St" ' ' "5". */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(String first, char separator, String second) {
        return first + separator + second;
    }
}
