package app.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle's Transformations under the member name some view models call map by (a, as the
 * first commit's n0_2); both names hand on to the library's map.
 */
public final class Transformations {

    private Transformations() {
    }

    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function1<X, Y> mapper) {
        return n0_2.a(source, mapper);
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> mapper) {
        return n0_2.a(source, mapper);
    }
}
