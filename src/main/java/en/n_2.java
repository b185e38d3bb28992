package en;

/** RxJava's Function under the name the first commit uses. */
public interface n_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
