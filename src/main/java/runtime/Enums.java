package runtime;

/**
 * The model descriptor's platform enum (getPlatform, SessionVerifier) as R8 left it: an enum turned into int constants, forNumber giving the constant for a wire
 * number (its number plus one) or 0 for a number it does not know. The first commit names no
 * constants, so the known numbers are taken as 0 to 2, as the mode enum's verifier has them.
 */
public final class Enums {
    private Enums() {
    }

    public static int forNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
