package text;

/**
 * kotlin.text.StringsKt under the name the first commit imports, with the member its caller uses:
 * i0 = contains with Kotlin's default-argument mask (bit 2 leaves ignoreCase false).
 */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean i0(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
