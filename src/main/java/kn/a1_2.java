/*
 * Subscribes a child by wrapping it in a w0_2.b_2 built from the stored mapper and the
 * delayErrors, maxConcurrency and bufferSize values. If u3_2.a returns true for the source, child
 * and mapper, subscribeActual returns at once and nothing new is subscribed to the source.
 */
package kn;

public final class a1_2<T, U> extends an.l_2<U> {

    public final vp.b_2<T> f;
    public final en.n_2<? super T, ? extends vp.b_2<? extends U>> t;
    public final boolean z;
    public final int B;
    public final int C;

    public a1_2(vp.b_2<T> source,
                en.n_2<? super T, ? extends vp.b_2<? extends U>> mapper,
                boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.f = source;
        this.t = mapper;
        this.z = delayErrors;
        this.B = maxConcurrency;
        this.C = bufferSize;
    }

    @Override
    public void subscribeActual(vp.c_2<? super U> child) {
        if (u3_2.a(f, child, t)) {
            return;
        }
        en.n_2 mapper = t;
        f.subscribe(new w0_2.b_2<>(child, mapper, z, B, C));
    }
}
