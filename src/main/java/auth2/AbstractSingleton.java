package auth2;

/** The base of the auth package's shared constant instances (EmptyImmutableMap.EMPTY); it carries no state. */
public abstract class AbstractSingleton {
}
