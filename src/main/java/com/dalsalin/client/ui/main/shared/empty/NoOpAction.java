package com.dalsalin.client.ui.main.shared.empty;

import co.q_2;

import no.a_2;

import oo.j_2;

/**
 * Shared do-nothing action. f() only returns q_2.a, so one static instance is reused.
 */
public final class NoOpAction extends j_2 implements a_2 {
    public static final NoOpAction instance;

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object f() {
        return q_2.a;
    }

    static {
        instance = new NoOpAction();
    }
}
