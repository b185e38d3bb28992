package kn;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** RxJava's FlowableFlatMap under the name the first commit uses. */
public final class w0_2 {
    private w0_2() {
    }

    /**
     * FlowableFlatMap's merging subscriber (package-private in the library): it hands every signal on
     * to the one the library's FlowableFlatMap.subscribe builds for the same arguments.
     */
    public static final class b_2<T, U> implements FlowableSubscriber<T> {
        public final FlowableSubscriber<T> merger;

        @SuppressWarnings({"rawtypes", "unchecked"})
        public b_2(Subscriber<? super U> actual, en.n_2 mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
            this.merger = (FlowableSubscriber<T>) FlowableFlatMap.subscribe(actual, mapper, delayErrors, maxConcurrency, bufferSize);
        }

        @Override
        public void onSubscribe(Subscription s) {
            merger.onSubscribe(s);
        }

        @Override
        public void onNext(T t) {
            merger.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            merger.onError(t);
        }

        @Override
        public void onComplete() {
            merger.onComplete();
        }
    }
}
