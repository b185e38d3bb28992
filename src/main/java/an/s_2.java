package an;

/** RxJava's Flowable under the name the first commit uses. */
public abstract class s_2<T> extends io.reactivex.Flowable<T> {
}
