package do_;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt's list helpers under the names the first commit uses (the
 * package is Kotlin's "do", a Java keyword).
 */
public final class r_2 {

    private r_2() {
    }

    /** firstOrNull: the first element, or null for an empty list. */
    public static <E> E T(List<? extends E> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull: the element at index, or null where the list is shorter. */
    public static <E> E U(List<? extends E> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** sortedWith: a new list of the elements in the comparator's order. */
    public static <E> List<E> e0(Iterable<? extends E> elements, Comparator<? super E> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
