package runtime;

/** Compose's State (a value read by composition) under the name the first commit uses. */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
