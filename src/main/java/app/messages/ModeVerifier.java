package app.messages;

/** The settings message's mode verifier as SettingsMessage names it: the mode enum's (0 to 2). */
public final class ModeVerifier {
    public static final EnumVerifier INSTANCE = app.places.proto.ModeVerifier.VERIFIER;

    private ModeVerifier() {
    }
}
