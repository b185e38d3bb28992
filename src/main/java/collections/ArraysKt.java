package collections;

/** kotlin.collections.ArraysKt under the name the first commit imports: contains hands on. */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
