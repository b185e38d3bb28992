package app.ui;

import no.a_2;
import oo.j_2;

/**
 * Always returns false. DebouncedTextInput uses it as its default returnCondition.
 */
public final class FalseSupplier extends j_2 implements a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Object f() {
        return false;
    }
}
