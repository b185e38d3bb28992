package locationapi;

import features.ApiFeature;

/**
 * The location API's features, which its client declares to Play services. The first commit names
 * none of the entries, so the list is empty (no feature is required of the service).
 */
public final class LocationFeatures {
    public static final ApiFeature[] FEATURES = new ApiFeature[0];

    private LocationFeatures() {
    }
}
