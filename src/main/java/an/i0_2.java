package an;

import io.reactivex.disposables.Disposable;

/**
 * RxJava's SingleObserver under the name the first commit uses: it takes its disposable as a
 * bn.b_2, to which the library's onSubscribe hands a plain one on.
 */
public interface i0_2<T> extends io.reactivex.SingleObserver<T> {

    void onSubscribe(bn.b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(d instanceof bn.b_2 ? (bn.b_2) d : new bn.b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
