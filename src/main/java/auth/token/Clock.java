package auth.token;

/**
 * The installations' wall clock, one shared instance (R8 left it a class made with a kind tag);
 * TokenValidator reads the time from the system once it has one.
 */
public final class Clock {
    public static Clock instance;
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
