package bn;

/** RxJava's Disposable under the name the first commit uses. */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
