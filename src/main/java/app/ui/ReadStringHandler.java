package app.ui;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutinesinternal.MainDispatcherLoader;
import functions.Function1;
import kotlincore.Unit;
import kotlinjvm.Intrinsics;
import lambdas.Lambda;

/**
 * Receives asset content and forwards it to callback on the main dispatcher within scope.
 */
public final class ReadStringHandler extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        String content = (String) value;
        // Throws if the content is null.
        Intrinsics.h(content, "it");
        CoroutineScope scope = this.scope;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        // deliver the content on the main dispatcher
        return androidx.compose.ui.platform.a0_2.x(scope, MainDispatcherLoader.dispatcher, null,
                new ReadStringCallbackOnMainCoroutine(callback, content, null), 2, null);
    }

    public ReadStringHandler(CoroutineScope scope, Function1<? super String, Unit> callback) {
        super(1);
        this.scope = scope;
        this.callback = (Function1<String, Unit>) callback;
    }
}
