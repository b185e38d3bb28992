package co;

import kotlin.Unit;

/** kotlin.Unit under the name the first commit uses: a = Unit.INSTANCE. */
public final class q_2 {

    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}
