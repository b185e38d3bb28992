package aa;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Play services' CancellationTokenSource and its CancellationToken, which R8 merged into one class
 * under this name: a is the source's token (the object itself), a() cancels, b() tells whether a
 * cancel was requested. The number picks the merged class's role; ML Kit's callers pass 1 (a
 * token source).
 */
public class p extends CancellationToken {
    public final int kind;
    public final p a;
    private final CancellationTokenSource source = new CancellationTokenSource();

    public p(int kind) {
        this.kind = kind;
        this.a = this;
    }

    /** Requests cancellation of the token. */
    public final void a() {
        source.cancel();
    }

    /** Whether cancellation was requested. */
    public final boolean b() {
        return isCancellationRequested();
    }

    @Override
    public boolean isCancellationRequested() {
        return source.getToken().isCancellationRequested();
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        source.getToken().onCanceledRequested(listener);
        return this;
    }
}
