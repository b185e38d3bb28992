/*
 * Zero-argument function with an empty body that returns Unit; INSTANCE can be shared.
 */
package app.flow;

public final class NoOpLambda2 extends functional.Lambda implements functions.Function0 {
    public static final NoOpLambda2 INSTANCE = new NoOpLambda2();

    public NoOpLambda2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return core.Unit.INSTANCE;
    }
}
