package an;

/** RxJava's Maybe under the name the first commit uses. */
public abstract class l_2<T> extends io.reactivex.Maybe<T> {
}
