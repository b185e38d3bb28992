/*
 * Fixed set of four feature kinds, each marked with the RecentlyNonNull annotation.
 */
package features;

import androidx.annotation.RecentlyNonNull;

public enum FeatureType {
    @RecentlyNonNull
    FACE_DETECTION,

    @RecentlyNonNull
    SMART_REPLY,

    @RecentlyNonNull
    TRANSLATE,

    @RecentlyNonNull
    ENTITY_EXTRACTION
}
