package app.payment;

/** The session checks as the fleet screen calls them; each hands on to AuthProvider. */
public final class Authorization {

    private Authorization() {
    }

    /** True for a signed-in (Normal) session, false for an anonymous one or none. */
    public static boolean isNormalSession() {
        return AuthProvider.INSTANCE.isNormalSession();
    }
}
