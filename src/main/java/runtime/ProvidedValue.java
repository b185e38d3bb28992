/*
 * Immutable record of a LocalKey, the value for it and a canOverride flag, all set in the
 * constructor.
 */
package runtime;

public final class ProvidedValue<T> {
    public final LocalKey<T> local;
    public final boolean canOverride;
    public final T value;

    public ProvidedValue(LocalKey<T> local, T value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
