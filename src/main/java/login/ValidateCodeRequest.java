/*
 * Runs one sign-in attempt as a coroutine body. create copies the four captured values into a
 * fresh instance, and invokeSuspend hands them straight to the blocking repository call, which
 * reports back through the callback, not through a return value.
 */
package login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The code screen's sign-in request, run on a background dispatcher: LoginRepository.validateCode
 * with the phone number and the entered code.
 */
public final class ValidateCodeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;
    public final String code;
    public final CoroutineScope scope;
    public final Function1<? super Exception, Unit> callback;

    public ValidateCodeRequest(String phone, String code, CoroutineScope scope, Function1<? super Exception, Unit> callback, Continuation<? super ValidateCodeRequest> completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) completion);
        this.phone = phone;
        this.code = code;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ValidateCodeRequest(this.phone, this.code, this.scope, this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a new instance bound to the given completion before running, so one
        // lambda object can be started more than once.
        return ((ValidateCodeRequest) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure; a start through invoke passes Unit, so the call
        // proceeds.
        ResultKt.throwOnFailure(result);
        LoginRepository.INSTANCE.validateCode(this.phone, this.code, this.scope, this.callback);
        return Unit.INSTANCE;
    }
}
