package api.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import places.geo.model.GraphHopperFeature;

/**
 * A list of geographical points, as returned from our destination data source (Pelias).
 */
public final class PeliasSearchResponse extends ApiResponse {

    /**
     * @return A list of geographical points.
     */
    public List<GraphHopperFeature> getFeatures() {
        return features;
    }

    /**
     * Null when features is missing from the JSON; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("features")
    private List<GraphHopperFeature> features;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeliasSearchResponse)) {
            return false;
        }

        PeliasSearchResponse that = (PeliasSearchResponse) other;
        if (!Intrinsics.areEqual(features, that.features)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so equal features in the same order hash alike. A null
        // features list hashes to 0.
        return features != null ? features.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PeliasSearchResponse(features=" + features + ')';
    }
}
