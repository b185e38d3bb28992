package an;

/** RxJava's Observable under the name the first commit uses. */
public abstract class b0_2<T> extends io.reactivex.Observable<T> {
}
