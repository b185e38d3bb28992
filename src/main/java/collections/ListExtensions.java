package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's List.getOrNull (kotlin.collections.CollectionsKt) under the name the first commit uses.
 */
public final class ListExtensions {

    private ListExtensions() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
