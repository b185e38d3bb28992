package fn;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** RxJava's DisposableHelper under the name the first commit uses; its statics hand on to the library's. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {
    }

    public static boolean setOnce(AtomicReference<? extends Disposable> field, Disposable d) {
        return DisposableHelper.setOnce((AtomicReference) field, d);
    }

    public static boolean dispose(AtomicReference<? extends Disposable> field) {
        return DisposableHelper.dispose((AtomicReference) field);
    }
}
