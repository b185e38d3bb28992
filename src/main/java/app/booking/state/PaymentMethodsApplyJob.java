/*
 * Second stage of the payment-method refresh. PaymentMethodsBuildJob launches it on the main
 * dispatcher with the methods it built. It passes them to CardState and PaymentStore holders, then
 * gives the card and business list to the callback. The Ref holders carry values chosen on the IO
 * thread, and only their element fields are read here.
 */
package app.booking.state;

import kotlin.Unit;
import expense.business.PaymentMethod;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.data.repositories.PaymentRepoInteractor$updatePaymentMethods$1$6", f = "PaymentRepoInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentMethodsApplyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<PaymentMethod> $allPaymentMethods;
    public final Ref.ObjectRef<PaymentMethod> $cardPaymentMethod;
    public final Ref.ObjectRef<PaymentMethod> $cashPaymentMethod;
    public final Ref.ObjectRef<PaymentMethod> $cryptoPaymentMethod;
    public final Ref.ObjectRef<PaymentMethod> $existPaymentMethod;
    public final Function1<List<? extends PaymentMethod>, Unit> $callback;

    // Argument order differs from field order: the fourth Ref becomes $existPaymentMethod, which
    // the build job fills with the default method, and the last Ref becomes $cardPaymentMethod,
    // the refreshed current selection.
    public PaymentMethodsApplyJob(List<PaymentMethod> arrayList, Ref.ObjectRef<PaymentMethod> objectRef, Ref.ObjectRef<PaymentMethod> objectRef2, Ref.ObjectRef<PaymentMethod> objectRef3, Function1<? super List<? extends PaymentMethod>, Unit> function1, Ref.ObjectRef<PaymentMethod> objectRef5, Continuation<? super PaymentMethodsApplyJob> continuation) {
        super(2, (Continuation) continuation);
        this.$allPaymentMethods = arrayList;
        this.$cryptoPaymentMethod = objectRef;
        this.$cashPaymentMethod = objectRef2;
        this.$existPaymentMethod = objectRef3;
        this.$callback = (Function1<List<? extends PaymentMethod>, Unit>) (Function1) function1;
        this.$cardPaymentMethod = objectRef5;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentMethodsApplyJob(this.$allPaymentMethods, this.$cryptoPaymentMethod, this.$cashPaymentMethod, this.$existPaymentMethod, this.$callback, this.$cardPaymentMethod, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object obj) {
        // create rebuilds the job with the same captured values; the result of invokeSuspend is
        // dropped and Unit is returned instead.
        PaymentMethodsApplyJob job = (PaymentMethodsApplyJob) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) obj);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CardState.cardOptions.l(this.$allPaymentMethods);
        CardState.cryptoOption.l((PaymentMethod) this.$cryptoPaymentMethod.element);
        CardState.cashOption.l((PaymentMethod) this.$cashPaymentMethod.element);
        // Touched only when a current selection already exists; the replacement can be null, e.g.
        // a current card whose id is absent from the new response.
        if (PaymentStore.currentPaymentMethod.d() != null) {
            PaymentStore.currentPaymentMethod.l((PaymentMethod) this.$cardPaymentMethod.element);
        }
        PaymentMethod paymentMethod = (PaymentMethod) this.$existPaymentMethod.element;
        PaymentMethod.PaymentMethodType type = paymentMethod != null ? paymentMethod.getType() : null;
        // A null default gives a null type, which is not Cash, so selectedCard is then passed
        // null; only a Cash default skips this call.
        if (type != PaymentMethod.PaymentMethodType.Cash) {
            CardState.selectedCard.l((PaymentMethod) this.$existPaymentMethod.element);
        }
        Function1<List<? extends PaymentMethod>, Unit> function1 = this.$callback;
        // The callback is optional and gets the list that holds no cash or crypto entry.
        if (function1 != null) {
            function1.invoke(this.$allPaymentMethods);
        }
        return Unit.INSTANCE;
    }
}
