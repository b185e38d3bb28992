package secret;

/**
 * The request-signing key of this install, set by App.onCreate: R.string.sToken XOR the device
 * secret kept in the encrypted preferences, as long as that secret.
 */
public final class SharedSecret {

    public static byte[] key;

    private SharedSecret() {
    }
}
