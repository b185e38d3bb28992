package textsplit;

import kotlin.text.StringsKt;

/** Kotlin's blank checks (kotlin.text.StringsKt) under the names the first commit uses. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's isNullOrBlank. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Not null and not blank. */
    public static boolean hasText(CharSequence text) {
        return !isNullOrBlank(text);
    }
}
