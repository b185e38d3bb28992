/*
 * Zero-argument function that does nothing and returns Unit; callers can share INSTANCE.
 */
package app.flow;

public final class EmptyLambda extends functional.Lambda implements functions.Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return core.Unit.INSTANCE;
    }
}
