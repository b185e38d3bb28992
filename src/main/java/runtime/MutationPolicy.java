package runtime;

/** Compose's SnapshotMutationPolicy (when a new state value counts as a change) under the name the first commit uses. */
public interface MutationPolicy<T> extends androidx.compose.runtime.SnapshotMutationPolicy<T> {
}
