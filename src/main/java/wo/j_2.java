package wo;

/** kotlin.text.StringsKt under the name the first commit uses: X = isBlank. */
public final class j_2 {

    private j_2() {
    }

    public static boolean X(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
