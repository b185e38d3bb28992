/*
 * Wraps the features list from a Pelias reverse-geocoding JSON answer, with equality and hashing
 * based on that list alone.
 */
package api.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import places.geo.model.GraphHopperFeature;

/**
 * Equality looks only at features, so two instances are equal when their lists match element by
 * element in order, or when both are null.
 */
public final class PeliasReverseGeocodingResponse extends ApiResponse {

    /**
     * @return A list of geographical points.
     */
    public List<GraphHopperFeature> getFeatures() {
        return features;
    }

    @Expose
    @SerializedName("features")
    private List<GraphHopperFeature> features;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeliasReverseGeocodingResponse)) {
            return false;
        }

        PeliasReverseGeocodingResponse that = (PeliasReverseGeocodingResponse) other;
        // areEqual treats two null lists as equal and otherwise calls List.equals.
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
        return "PeliasReverseGeocodingResponse(features=" + features + ')';
    }
}
