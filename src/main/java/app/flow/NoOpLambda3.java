/*
 * Does nothing when invoked and returns Unit; a shared INSTANCE is provided for callers.
 */
package app.flow;

public final class NoOpLambda3 extends functional.Lambda implements functions.Function0 {
    public static final NoOpLambda3 INSTANCE = new NoOpLambda3();

    public NoOpLambda3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return core.Unit.INSTANCE;
    }
}
