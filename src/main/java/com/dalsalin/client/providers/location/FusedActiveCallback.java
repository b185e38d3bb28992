/*
 * Active-state callback that LocationProvider returns from getActiveCallback. It dispatches an
 * ActiveCallbackChanged carrying the flag on LocationProvider.eventBus, then passes a text
 * containing the flag to k_2.x.
 */
package com.dalsalin.client.providers.location;

import androidx.activity.k_2;

import kotlin.Unit;

import app.booking.state.ActiveCallbackChanged;

import h1.Intrinsics;

import actions.ActionDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FusedActiveCallback extends Lambda implements Function1 {
    public static final FusedActiveCallback INSTANCE = new FusedActiveCallback();

    public FusedActiveCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The unboxing throws NullPointerException for a null argument and ClassCastException for
        // a non-Boolean one.
        final boolean isActive = (Boolean) obj;
        ActionDispatcher ev = LocationProvider.eventBus;
        ev.dispatch(new ActiveCallbackChanged(isActive));
        k_2.x(LocationProvider.instance, Intrinsics.stringPlus("fusedActiveCallback ", isActive));
        return Unit.INSTANCE;
    }
}
