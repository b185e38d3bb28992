/*
 * Runs a suspend body that marks the owning pickup view model as loading and then finishes at
 * once, with no suspension point. create builds a fresh copy bound to the same view model, and
 * invoke chains create with invokeSuspend, so each call runs on a new instance.
 */
package app.ride.pickup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.ui.main.ride.options.choose_on_map.ChoosePickupViewModel$getEstimate$1$1$1", f = "ChoosePickupViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: ChoosePickupViewModel.kt */
public final class ChoosePickupEstimateCoroutine extends SuspendLambda implements Function2 {
    public final ChoosePickupViewModel owner;

    public ChoosePickupEstimateCoroutine(ChoosePickupViewModel viewModel, Continuation<? super ChoosePickupEstimateCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChoosePickupEstimateCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ChoosePickupEstimateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.activity.k_2.C(obj);
        // Passes TRUE to the owner's loading holder, which is the body's only effect on the view
        // model.
        this.owner.loading.l(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
