package textutil;

/** R8's outlined string-builder helper: appendAndBuild appends its strings in order and returns the text. */
public final class Builders {
    private Builders() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
