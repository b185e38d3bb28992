/*
 * Shared, stateless no-argument action whose invoke only returns Unit; super(0) gives the Kotlin
 * Lambda an arity of zero.
 */
package com.dalsalin.client.ui.main.fentetix.flow.active;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReservedTopFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ReservedTopFragmentAction INSTANCE = new ReservedTopFragmentAction();

    public ReservedTopFragmentAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
