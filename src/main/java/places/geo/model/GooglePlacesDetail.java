/*
 * Gson model wrapping the "geometry" object; a coordinate is reached through getGeometry, then
 * getLocation, then getLat or getLng.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

/**
 * Represents the entry point of Google Places geometry data.
 */
public final class GooglePlacesDetail {
    /**
     * Encapsulates all elements related coordinates.
     */
    @Expose
    @SerializedName("geometry")
    private GoogleGeometry geometry;

    public final GoogleGeometry getGeometry() {
        return geometry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GooglePlacesDetail)) {
            return false;
        }
        GooglePlacesDetail other = (GooglePlacesDetail) o;
        if (!Equality.areEqual(geometry, other.geometry)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when geometry is null, for instance when the response lacks the
     * key; otherwise it equals the GoogleGeometry hash, which is in turn the point's hash.
     */
    @Override
    public int hashCode() {
        return geometry.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.a("GooglePlacesDetail(geometry=").append(geometry).append(')').toString();
    }
}
