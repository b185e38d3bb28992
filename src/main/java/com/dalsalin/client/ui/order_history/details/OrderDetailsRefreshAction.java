/*
 * Wraps an OrderDetailsFragment in a no-argument function that calls its onRequestInvoiceClicked
 * and returns Unit, so the request can be passed as a callback.
 */
package com.dalsalin.client.ui.order_history.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderDetailsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDetailsFragment fragment;

    public OrderDetailsRefreshAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.onRequestInvoiceClicked();
        return Unit.INSTANCE;
    }
}
