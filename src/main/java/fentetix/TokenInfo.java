package fentetix;

/**
 * The token a web page hands to loginWithToken through the JavaScript bridge. No screen reads
 * anything from it yet: the web screens either ignore the call or refuse it.
 */
public final class TokenInfo {
}
