package runtime;

/** The key of a composition-local value (Compose's CompositionLocal), which a Composer consumes and a ProvidedValue binds. */
public interface LocalKey<T> {
}
