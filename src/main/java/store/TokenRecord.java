package store;

/** A stored auth token: the token, its lifetime in seconds and when it was issued (seconds). */
public abstract class TokenRecord {
    public abstract String getToken();

    public abstract long getExpiresIn();

    public abstract long getIssuedAt();
}
