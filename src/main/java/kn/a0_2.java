package kn;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the items of the upstream and then the success value of a single source.
 *
 * @param <T> the value type
 */
public final class a0_2<T> extends kn.a_2<T, T> {
    public final an.l0_2<? extends T> t;

    public a0_2(an.l_2<T> source, an.l0_2<? extends T> other) {
        super(source);
        this.t = other;
    }

    @Override
    public void subscribeActual(vp.c_2<? super T> child) {
        // Each subscriber gets its own a_2, so the single source is subscribed once per
        // subscriber.
        f.subscribe(new a_2<T>(child, t));
    }

    public static final class a_2<T> extends sn.p<T, T>
    implements an.i0_2<T> {

        private static final long serialVersionUID = -7346385463600070225L;

        public an.l0_2<? extends T> D;

        public final AtomicReference<bn.b_2> C;

        public a_2(vp.c_2<? super T> actual, an.l0_2<? extends T> other) {
            super(actual);
            this.D = other;
            this.C = new AtomicReference<>();
        }

        @Override
        public void onComplete() {
            // the upstream is done, continue with the single source
            t = tn.g_2.CANCELLED;
            an.l0_2<? extends T> other = D;
            // and make sure the single source won't be subscribed again
            D = null;

            // The same object then receives the single's onSubscribe and onSuccess.
            other.subscribe(this);
        }

        @Override
        public void onError(Throwable error) {
            // Errors from either the upstream or the single go straight to the child.
            f.onError(error);
        }

        @Override
        public void onNext(T value) {
            // count the number of items and forward them to the child
            B++;

            f.onNext(value);
        }

        @Override
        public void onSubscribe(bn.b_2 d) {
            // C keeps the single source's handle so cancel() can dispose it.
            fn.b_2.setOnce(C, d);
        }

        @Override
        public void onSuccess(T value) {
            a(value);
        }

        @Override
        public void cancel() {
            // Cancels whichever stage is active: the upstream before completion, the single after
            // it.
            t.cancel();
            fn.b_2.dispose(C);
        }
    }

}
