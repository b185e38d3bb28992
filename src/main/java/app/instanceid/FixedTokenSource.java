/*
 * TokenSource that returns the token given to its constructor on every getToken call.
 */
package app.instanceid;

public final class FixedTokenSource implements TokenSource {
    public final String token;

    public FixedTokenSource(String audience, String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return this.token;
    }
}
