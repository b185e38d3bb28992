/*
 * Singleton function returning a new PaymentEvents on each call, used by BaseViewModel as the lazy
 * initializer of trackerLazy and run on first access.
 */
package app.ui.fragment;

import app.booking.state.PaymentEvents;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentEventsFactory extends Lambda implements Function0 {

        public static final PaymentEventsFactory INSTANCE = new PaymentEventsFactory();

        public PaymentEventsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PaymentEvents();
        }
    }
