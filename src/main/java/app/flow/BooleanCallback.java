package app.flow;

/**
 * Single-method callback carrying one boolean result.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
