package h9;

import com.google.gson.internal.Primitives;

import kotlin.comparisons.ComparisonsKt;

/**
 * R8-merged static helpers under the names the first commit uses: c = Kotlin's compareValues,
 * G = Gson's Primitives.wrap (the boxed class of a primitive one, any other class as is).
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
}
