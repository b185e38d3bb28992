/*
 * Singleton function returning a new PaymentMethodsUpdater on each call; BaseViewModel lazily
 * builds one from it, and getNavigator returns that one on every later call.
 */
package app.ui.fragment;

import app.booking.state.PaymentMethodsUpdater;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsUpdaterFactory extends Lambda implements Function0 {

        public static final PaymentMethodsUpdaterFactory INSTANCE = new PaymentMethodsUpdaterFactory();

        public PaymentMethodsUpdaterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PaymentMethodsUpdater();
        }
    }
