/*
 * Coroutine body that ends a successful validation. It clears isBusy and isLoading, stores the
 * UserProfile it was built with in currentUser, which getUserStatus also returns, and then passes
 * TRUE to successEvent. invoke makes a fresh instance with the same view model and user around the
 * given continuation and runs invokeSuspend directly, returning Unit without suspending.
 */
package app.login.code;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import fentetix.UserProfile;

@DebugMetadata(c="com.dalsalin.client.ui.login.code.CodeViewModel$validateCode$2$2$1$1$1$2", f="CodeViewModel.kt", l={}, m="invokeSuspend")
public final class ShowSuccessCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final CodeViewModel viewModel;
    public final UserProfile user;

    public ShowSuccessCoroutine(CodeViewModel codeViewModel, UserProfile userProfile, Continuation<? super ShowSuccessCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = codeViewModel;
        this.user = userProfile;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // create passes the user along, so every run writes the same profile.
        return (Continuation)new ShowSuccessCoroutine(this.viewModel, this.user, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        ShowSuccessCoroutine coroutine = new ShowSuccessCoroutine(this.viewModel, this.user, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.activity.k_2.C(object);
        Boolean bl = Boolean.FALSE;
        this.viewModel.isBusy.l(bl);
        this.viewModel.isLoading.setValue(bl);
        // The user is stored before successEvent is raised, so an observer reacting to success
        // already finds the new profile in currentUser.
        this.viewModel.currentUser.setValue(this.user);
        this.viewModel.successEvent.l(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
