package kn;

/**
 * RxJava's AbstractFlowableWithUpstream (package-private in the library) under the name the first
 * commit uses: a Flowable operator over its upstream f.
 */
public abstract class a_2<T, R> extends an.l_2<R> {
    public final an.l_2<T> f;

    public a_2(an.l_2<T> source) {
        this.f = io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
    }
}
