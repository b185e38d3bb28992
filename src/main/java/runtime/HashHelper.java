package runtime;

/**
 * Shared step of the generated hashCode of the request classes: adds a non-null string field's
 * hash to the running hash, then multiplies by the factor for the next field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
