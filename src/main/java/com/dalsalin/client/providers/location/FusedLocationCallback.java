/*
 * Location callback that LocationProvider returns from getLocationCallback. Each call dispatches a
 * SetPaymentMethodAction on LocationProvider.eventBus and passes a fixed tag to k_2.x. When a real
 * fix arrives, it also hands that fix to a preferences helper under "LastPosition", the key that
 * getLastKnownPosition looks up.
 */
package com.dalsalin.client.providers.location;

import android.location.Location;

import androidx.activity.k_2;
import androidx.appcompat.widget.l_2;

import kotlin.Unit;

import fentetix.Position;

import app.booking.state.SetPaymentMethodAction;

import app.ui.PreferencesProvider;

import actions.ActionDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FusedLocationCallback extends Lambda implements Function1 {
    public static final FusedLocationCallback INSTANCE = new FusedLocationCallback();

    public FusedLocationCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final Location location = (Location) obj;
        ActionDispatcher ev = LocationProvider.eventBus;
        // A null location dispatches the stored or default position instead. Because
        // getLastKnownPosition never returns null, subscribers always receive a Position.
        ev.dispatch(new SetPaymentMethodAction(location != null ? new Position(location) : LocationProvider.instance.getLastKnownPosition()));
        k_2.x(LocationProvider.instance, "fusedLocationCallback");
        if (location != null) {
            //remember the current position
            Position realPosition = new Position(location);
            // Only non-null fixes reach this point, so a missing fix never replaces the value held
            // under LastPosition.
            new l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).w("LastPosition", realPosition);
        }
        return Unit.INSTANCE;
    }
}
