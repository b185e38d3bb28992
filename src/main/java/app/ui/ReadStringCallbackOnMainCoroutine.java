/*
 * Coroutine body that hands text already read from assets to a callback. ReadStringHandler
 * launches it on the main dispatcher. It never suspends: invokeSuspend rethrows a failed resume
 * result, then calls the callback once with content.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.dalsalin.client.business.android.AssetsHelper$readStringFromAssets$callbackOnMain$1$1", f = "AssetsHelper.kt", l = {}, m = "invokeSuspend")
public final class ReadStringCallbackOnMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<String, Unit> callback;
    public final String content;

    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        ReadStringCallbackOnMainCoroutine coroutine = new ReadStringCallbackOnMainCoroutine(callback, content, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the callback does not run in
        // that case.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.content);
        return Unit.INSTANCE;
    }

    public ReadStringCallbackOnMainCoroutine(Function1<? super String, Unit> callback, String content, Continuation<? super ReadStringCallbackOnMainCoroutine> completion) {
        // Arity 2 matches the (scope, continuation) shape that launch expects of a block.
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new ReadStringCallbackOnMainCoroutine(callback, content, (Continuation) completion));
    }
}
