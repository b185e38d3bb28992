/*
 * Single-method source of a token string; FixedTokenSource returns a constant token.
 */
package app.instanceid;

@Deprecated
public interface TokenSource {
    String getToken();
}
