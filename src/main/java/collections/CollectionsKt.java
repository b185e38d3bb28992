package collections;

import java.util.Comparator;
import java.util.List;

/**
 * kotlin.collections.CollectionsKt under the name the first commit imports, with the members its
 * callers use (g0 = toList); each hands on to the library.
 */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static <T> List<T> g0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
