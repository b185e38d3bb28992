package com.dalsalin.client.ui.main.shared.display_error;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing action. f() only returns Unit.INSTANCE, so one static instance serves every caller.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance;

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        instance = new NoOpAction();
    }
}
