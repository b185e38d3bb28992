/*
 * Coroutine body that validateCode launches on the main dispatcher when its completion callback
 * receives an exception. It clears isBusy and isLoading, so a new validation attempt can start,
 * then passes TRUE to errorEvent. invoke runs invokeSuspend directly on a fresh instance and
 * returns Unit without suspending.
 */
package app.login.code;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.dalsalin.client.ui.login.code.CodeViewModel$validateCode$2$3", f="CodeViewModel.kt", l={}, m="invokeSuspend")
public final class SetCodeErrorFallbackCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final CodeViewModel viewModel;

    public SetCodeErrorFallbackCoroutine(CodeViewModel codeViewModel, Continuation<? super SetCodeErrorFallbackCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = codeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // create copies only the view model, so each run starts from the same state.
        return (Continuation)new SetCodeErrorFallbackCoroutine(this.viewModel, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        SetCodeErrorFallbackCoroutine coroutine = new SetCodeErrorFallbackCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.activity.k_2.C(object);
        Boolean bl = Boolean.FALSE;
        this.viewModel.isBusy.l(bl);
        // Loading is cleared before the error is signalled; if isLoading stayed TRUE, every later
        // validateCode call would return early.
        this.viewModel.isLoading.setValue(bl);
        this.viewModel.errorEvent.l(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
