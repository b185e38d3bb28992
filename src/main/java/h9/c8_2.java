package h9;

import com.google.gson.internal.Primitives;

import kotlin.comparisons.ComparisonsKt;

/**
 * R8-merged static helpers under the names the first commit uses: c = Kotlin's compareValues,
 * G = Gson's Primitives.wrap (the boxed class of a primitive one, any other class as is), H = the
 * place mode enum's forNumber (R8 turned the enum into int constants: a wire number's constant is
 * the number plus one, 0 for a number it does not know; the known numbers are taken as 0 to 2, as
 * the mode enum's verifier has them).
 */
public final class c8_2 {

    private c8_2() {
    }

    public static <T extends Comparable<?>> int c(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static <T> Class<T> G(Class<T> type) {
        return Primitives.wrap(type);
    }

    public static int H(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
