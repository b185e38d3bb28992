/*
 * Deferred action that starts an asynchronous token refresh in the stored scope with isRefresh
 * true.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAccessTokenAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final Function1<Boolean, Unit> callback;

    @Override
    public final Object invoke() {
        // SuccessCallback ignores the value it receives, so the wrapped callback gets true whether
        // or not the refresh reports an exception.
        AuthProvider.INSTANCE.refreshAccessTokenAsync(this.scope, true, new SuccessCallback(this.callback));
        return Unit.INSTANCE;
    }

    public RefreshAccessTokenAction(CoroutineScope scope, Function1<? super Boolean, Unit> function1) {
        super(0);
        this.scope = scope;
        this.callback = (Function1<Boolean, Unit>) function1;
    }
}
