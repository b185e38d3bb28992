/*
 * An abstract holder that exposes a token string with its expiry and issue times as longs.
 */
package auth.token;

public abstract class TokenEntry {
    public abstract String token();

    public abstract long expiresAt();

    public abstract long issuedAt();
}
