/*
 * Coroutine body that reports the outcome of a hail-nearby request to a WhereToViewModel. It
 * carries the response, the exception and the view model as fields. When run, it emits a click
 * event for a non-null response and an error event for a non-null exception. The two checks are
 * independent: both events fire if both values are set, and neither fires if both are null.
 */
package app.ride.whereto;

import androidx.activity.k_2;

import api.HailNearbyResponse;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.dalsalin.client.ui.main.ride.flow.where_to.WhereToViewModel$getHailNearby$1$1$1", f = "WhereToViewModel.kt", l = {}, m = "invokeSuspend")
    public final class HailNearbyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final HailNearbyResponse hail;
        public final Exception error;
        public final WhereToViewModel viewModel;

        @Override
        public Object invoke(Object o, Object o2) {
            // Ignores the first argument, builds a copy bound to the given continuation, runs its
            // body at once and returns Unit.
            HailNearbyCoroutine coroutine = new HailNearbyCoroutine(hail, error, viewModel, (Continuation) o2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        final public Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            k_2.C($result);
            if(hail != null) {
                viewModel.clickEvents.l(Boolean.TRUE);
            }

            if(error != null) {
                viewModel.errorEvents.l(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> completion) {
            // Copies the three captured values into the new instance, so every run reports the
            // same response and error.
            return (Continuation<Unit>) (Continuation) new HailNearbyCoroutine(hail, error, viewModel, (Continuation) completion);
        }

        public HailNearbyCoroutine(HailNearbyResponse hail, Exception error, WhereToViewModel viewModel, Continuation<? super HailNearbyCoroutine> completion) {
            super(2, (Continuation) completion);
            this.hail = hail;
            this.error = error;
            this.viewModel = viewModel;
        }
    }
