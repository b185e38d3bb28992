package app.booking;

import co.q_2;

import no.a_2;

import oo.j_2;

/**
 * Stateless callback, so the single shared Instance can be reused everywhere.
 */
public final class DefaultUnitAction extends j_2 implements a_2 {

    public static final DefaultUnitAction Instance = new DefaultUnitAction();

    public DefaultUnitAction() {
        super(0);
    }

    @Override
    public final Object f() {
        return q_2.a;
    }
}
