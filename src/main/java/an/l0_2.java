package an;

/** RxJava's SingleSource under the name the first commit uses. */
public interface l0_2<T> extends io.reactivex.SingleSource<T> {
}
