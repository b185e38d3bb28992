/*
 * An empty abstract base class with one type parameter and no members.
 */
package app.data;

public abstract class Container<E> {}
