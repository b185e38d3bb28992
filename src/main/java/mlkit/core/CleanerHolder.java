package mlkit.core;

import androidx.annotation.RecentlyNonNull;

/**
 * Keeps no fields, and the cleaner argument is not retained.
 */
public class CleanerHolder {
    /**
     * Creates a CleanerHolder.
     *
     * @param cleaner a reference cleaner
     */
    public CleanerHolder(@RecentlyNonNull ReferenceCleaner cleaner) {

    }
}
