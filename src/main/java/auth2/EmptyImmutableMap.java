/*
 * Exposes one shared instance through EMPTY and declares no other members.
 */
package auth2;

public final class EmptyImmutableMap extends AbstractSingleton {
    public static final EmptyImmutableMap EMPTY = new EmptyImmutableMap();
}
