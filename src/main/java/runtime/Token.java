package runtime;

/** The marker argument of an R8 synthetic constructor (callers pass null). */
public final class Token {
    private Token() {
    }
}
