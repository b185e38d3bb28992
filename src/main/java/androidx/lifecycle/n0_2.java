package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Transformations under the name the first commit uses: a = map. */
public final class n0_2 {

    private n0_2() {
    }

    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function1<X, Y> mapper) {
        return Transformations.map(source, mapper);
    }

    /** The same map under the library's name, for the Kotlin files that call Transformations.map. */
    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> mapper) {
        return a(source, mapper);
    }
}
