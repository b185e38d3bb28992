package runtime;

/** A reference from a composition to a sub-composition's parent (Compose's CompositionContext); the first commit names none of its members. */
public interface ParentReference {
}
