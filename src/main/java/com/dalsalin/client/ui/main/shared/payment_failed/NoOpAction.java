/*
 * A do-nothing refresh callback for PaymentFailedPendingFragment, held as one shared instance
 * created when the class loads.
 */
package com.dalsalin.client.ui.main.shared.payment_failed;

import co.q_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance;

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }

    static {
        instance = new NoOpAction();
    }
}
