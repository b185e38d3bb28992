/*
 * Adapts any Reactive Streams Subscriber to c_2: of() hands back one that already is a c_2
 * unchanged, and otherwise wraps it in an anonymous c_2 that forwards each of the four signals to
 * it as they arrive.
 */
package vp;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Reactive Streams' Subscriber under the name the first commit uses; of() wraps a plain one. */
public interface c_2<T> extends Subscriber<T> {

    @SuppressWarnings("unchecked")
    static <T> c_2<T> of(Subscriber<T> subscriber) {
        // The instanceof check keeps a c_2 from being wrapped twice, so of(of(s)) returns the same
        // object as of(s).
        if (subscriber instanceof c_2) {
            return (c_2<T>) subscriber;
        }
        return new c_2<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscriber.onSubscribe(s);
            }

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                subscriber.onError(t);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        };
    }
}
