package protobuf;

/**
 * Holds only the SortOrder enum; it declares no methods.
 */
public interface Ordering {

    /** The sort order can be ASCENDING or DESCENDING. */
    enum SortOrder {
        ASCENDING,
        DESCENDING,
    }

}
