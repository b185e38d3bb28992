/*
 * Singleton function returning a new PlacesActions on each call; BaseViewModel's connectionLazy
 * runs it once, and getConnection and getPlaceSearch return that instance.
 */
package app.ui.fragment;

import app.booking.state.PlacesActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlacesActionsFactory extends Lambda implements Function0 {

        public static final PlacesActionsFactory INSTANCE = new PlacesActionsFactory();

        public PlacesActionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PlacesActions();
        }
    }
