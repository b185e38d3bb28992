package scopes;

/** The instances a recompose scope observed, with their counts, as the scope keeps them; the first commit names none of its members. */
public final class InstanceCounts {
}
