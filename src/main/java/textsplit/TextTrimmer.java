package textsplit;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.trim() (kotlin.text.StringsKt) under the name the first commit uses. */
public final class TextTrimmer {

    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
