package runtime;

/** Compose's MutableState under the name the first commit uses. */
public interface MutableState<T> extends State<T>, androidx.compose.runtime.MutableState<T> {
}
