package app.data;

/** The part of an immutable collection (Guava's ImmutableCollection) that the list builder uses: copyInto. */
public interface ImmutableCollectionView {
    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    int copyInto(Object[] dst, int offset);
}
