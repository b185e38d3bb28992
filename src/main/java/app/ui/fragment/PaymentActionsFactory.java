/*
 * Singleton function returning a new PaymentActions on each call; BaseViewModel wraps it in
 * LazyKt.lazy as cacheHelper, so the store is built on first access.
 */
package app.ui.fragment;

import app.booking.state.PaymentActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentActionsFactory extends Lambda implements Function0 {

        public static final PaymentActionsFactory INSTANCE = new PaymentActionsFactory();

        public PaymentActionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PaymentActions();
        }
    }
