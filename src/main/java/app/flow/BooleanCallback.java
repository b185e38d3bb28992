package app.flow;

/**
 * Single-method callback carrying one boolean result.
 */
public interface BooleanCallback {
    void onResult(boolean value);

    /** A switch change, for the screens that react to one (the rental panels); others ignore it. */
    default void onToggle(boolean isOn) {
    }
}
