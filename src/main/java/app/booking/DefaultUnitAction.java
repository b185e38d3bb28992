/*
 * A single shared zero-argument function object whose invoke always returns q_2.a. super(0)
 * records its arity as zero.
 */
package app.booking;

import co.q_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultUnitAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Both public constants refer to this same object, so reference comparisons between them hold.
     */
    public static final DefaultUnitAction Instance = new DefaultUnitAction();
    /** Instance, under the name the status subscriber reads. */
    public static final DefaultUnitAction INSTANCE = Instance;

    public DefaultUnitAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return q_2.a;
    }
}
