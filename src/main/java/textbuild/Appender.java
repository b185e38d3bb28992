package textbuild;

/** R8's outlined string-builder helper: appendAll appends its strings in order. */
public final class Appender {
    private Appender() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
