package runtime;

/** What applies a composition's changes to its tree of nodes (Compose's Applier); the first commit names none of its members. */
public interface Applier<N> {
}
