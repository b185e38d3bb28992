/*
 * Sends each accepted value straight to onNext of the held subscriber.
 */
package kn;

public final class a2_2<T> implements en.f_2<T> {

    public final vp.c_2<T> f;

    public a2_2(vp.c_2<T> subscriber) {
        this.f = subscriber;
    }

    @Override
    public void accept(T value) {
        f.onNext(value);
    }
}
