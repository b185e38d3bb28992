package an;

import org.reactivestreams.Subscriber;

/**
 * RxJava's Flowable under the name the first commit uses (kn's operators extend it and take it as
 * their upstream): operators implement subscribeActual for a vp.c_2 subscriber, which the
 * library's subscribeActual hands a plain subscriber on to.
 */
public abstract class l_2<T> extends io.reactivex.Flowable<T> {

    public abstract void subscribeActual(vp.c_2<? super T> subscriber);

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        subscribeActual(vp.c_2.of(subscriber));
    }
}
