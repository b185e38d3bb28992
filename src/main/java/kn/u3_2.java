package kn;

import io.reactivex.internal.operators.flowable.FlowableScalarXMap;

/**
 * RxJava's FlowableScalarXMap under the name the first commit uses: a(source, subscriber, mapper)
 * is tryScalarXMapSubscribe, true when the source was a scalar and the subscriber already served.
 */
public final class u3_2 {
    private u3_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T, R> boolean a(org.reactivestreams.Publisher<T> source, org.reactivestreams.Subscriber<? super R> subscriber,
            io.reactivex.functions.Function<? super T, ? extends org.reactivestreams.Publisher<? extends R>> mapper) {
        return FlowableScalarXMap.tryScalarXMapSubscribe(source, subscriber, (io.reactivex.functions.Function) mapper);
    }
}
