package scopes;

/** The anchor position a recompose scope keeps in its composition's slot table; the first commit names none of its members. */
public final class DependencyMap {
}
