/*
 * Singleton function whose every call returns a new BookingActions; BaseViewModel passes it to
 * LazyKt.lazy, so each view model builds one store, on first use.
 */
package app.ui.fragment;

import app.booking.state.BookingActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookingActionsFactory extends Lambda implements Function0 {

        public static final BookingActionsFactory INSTANCE = new BookingActionsFactory();

        public BookingActionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BookingActions();
        }
    }
