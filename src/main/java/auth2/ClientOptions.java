package auth2;

/**
 * Options of a Play services API client (Api.ApiOptions that can be copied): enabled is the flag
 * that equality and hash codes take in beside the subclass's own values.
 */
public abstract class ClientOptions implements Cloneable {
    public boolean enabled = true;

    @Override
    public abstract Object clone();
}
