/*
 * Zero-argument function whose invoke does nothing but return Unit; INSTANCE can be shared.
 */
package app.flow;

public final class NoOpLambda4 extends functional.Lambda implements functions.Function0 {
    public static final NoOpLambda4 INSTANCE = new NoOpLambda4();

    public NoOpLambda4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return core.Unit.INSTANCE;
    }
}
