/*
 * Holds three untyped references in public mutable fields, all starting null.
 */
package app.data;

public final class TripleHolder {
    public Object first;
    public Object second;
    public Object third;

    public TripleHolder(int i) {
    }
}
