package measurement;

/** Supplies a value on demand (the measurement library's flag supplier). */
public interface ValueSupplier {
    Object get();
}
