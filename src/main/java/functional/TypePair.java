/*
 * Marker interface carrying two type parameters and declaring no methods.
 */
package functional;

public interface TypePair<T1, T2> {
}
