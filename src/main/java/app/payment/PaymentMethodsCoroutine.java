/*
 * Coroutine body that hands a captured payment-method list and error to a result callback.
 * PaymentMethodsLoadBlock launches it in its scope. Since it has no suspension points, both invoke
 * and invokeSuspend simply call the callback once and finish with Unit.
 */
package app.payment;

import expense.business.PaymentMethod;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

// compiled from: PaymentProvider.kt

@DebugMetadata(c = "com.dalsalin.client.providers.internal.PaymentProvider$getPaymentMethods$actionOnMain$1$1", f = "PaymentProvider.kt", l = {}, m = "invokeSuspend")
public final class PaymentMethodsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured values are final, so every copy made by create delivers the same list and
    // error.
    public final Exception error;
    public final List<PaymentMethod> methods;
    public final Function2<List<? extends PaymentMethod>, Exception, Unit> onResult;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create rebuilds the coroutine with the same three captured values and the new
        // continuation, because each start of a SuspendLambda runs on a fresh instance.
        return (Continuation<Unit>) (Continuation) new PaymentMethodsCoroutine(this.onResult, this.methods, this.error, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke calls onResult directly on the calling thread and returns Unit.
        new PaymentMethodsCoroutine(this.onResult, this.methods, this.error, (Continuation) continuation);
        this.onResult.invoke(this.methods, this.error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is ignored: on its first resume the body runs the callback and
        // completes with Unit.
        this.onResult.invoke(this.methods, this.error);
        return Unit.INSTANCE;
    }

    public PaymentMethodsCoroutine(Function2<? super List<? extends PaymentMethod>, ? super Exception, Unit> onResult, List<? extends PaymentMethod> list, Exception exc, Continuation<? super PaymentMethodsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.onResult = (Function2<List<? extends PaymentMethod>, Exception, Unit>) (Function2) onResult;
        this.methods = (List<PaymentMethod>) list;
        this.error = exc;
    }
}
