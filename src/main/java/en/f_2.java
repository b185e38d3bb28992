package en;

/** RxJava's Consumer under the name the first commit uses. */
public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
