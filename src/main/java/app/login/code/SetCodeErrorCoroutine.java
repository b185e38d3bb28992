/*
 * Coroutine body that ends a failed validation: it sets isBusy and isLoading to FALSE, which lets
 * validateCode run again, and then passes TRUE to errorEvent. invoke builds a fresh instance
 * around the given continuation and runs invokeSuspend at once, ignoring the scope. Nothing in it
 * suspends.
 */
package app.login.code;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.dalsalin.client.ui.login.code.CodeViewModel$validateCode$2$2$1$1$1$1", f="CodeViewModel.kt", l={}, m="invokeSuspend")
public final class SetCodeErrorCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final CodeViewModel viewModel;

    public SetCodeErrorCoroutine(CodeViewModel codeViewModel, Continuation<? super SetCodeErrorCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = codeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation)new SetCodeErrorCoroutine(this.viewModel, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        SetCodeErrorCoroutine coroutine = new SetCodeErrorCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.activity.k_2.C(object);
        Boolean bl = Boolean.FALSE;
        this.viewModel.isBusy.l(bl);
        // setValue must run on the main thread, so this body has to be started on the main
        // dispatcher.
        this.viewModel.isLoading.setValue(bl);
        // errorEvent is raised only after loading is cleared, so observers of the error see the
        // screen no longer loading.
        this.viewModel.errorEvent.l(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
